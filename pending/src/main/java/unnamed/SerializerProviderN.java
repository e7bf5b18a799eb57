/*
 * serializer() gives back SerializerProviderM.INSTANCE, the same object every time.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderN {
    public final KSerializer serializer() {
        return SerializerProviderM.INSTANCE;
    }
}
