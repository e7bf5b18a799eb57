/*
 * Its serializer() always returns the singleton SerializerProviderAa.INSTANCE, with no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderB {

    public final KSerializer serializer() {
        return SerializerProviderAa.INSTANCE;
    }
}
