/*
 * Returns SerializerProviderC.INSTANCE, not an X-named class, on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderX {
    public final KSerializer serializer() {
        return SerializerProviderC.INSTANCE;
    }
}
