/*
 * Returns SerializerProviderH.INSTANCE on each call, sharing that single instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderIi {

    public final KSerializer serializer() {
        return SerializerProviderH.INSTANCE;
    }
}
