/*
 * Each serializer() call returns the shared SerializerProviderS.INSTANCE object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderT {

    public final KSerializer serializer() {
        return SerializerProviderS.INSTANCE;
    }
}
