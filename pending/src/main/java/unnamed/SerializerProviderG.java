/*
 * serializer() always yields the one SerializerProviderFf.INSTANCE object, keeping no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderG {
    public final KSerializer serializer() {
        return SerializerProviderFf.INSTANCE;
    }
}
