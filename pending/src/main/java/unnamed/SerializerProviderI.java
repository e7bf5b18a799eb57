/*
 * Returns SerializerProviderHH.INSTANCE, not SerializerProviderH, from every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderI {

    public final KSerializer serializer() {
        return SerializerProviderHH.INSTANCE;
    }
}
