/*
 * Returns the shared SerializerProviderEE.INSTANCE from serializer(); nothing is created per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderF {

    public final KSerializer serializer() {
        return SerializerProviderEE.INSTANCE;
    }
}
