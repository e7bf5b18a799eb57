/*
 * Hands back SerializerProviderD.INSTANCE; each call gives the same shared object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderE {

    public final KSerializer serializer() {
        return SerializerProviderD.INSTANCE;
    }
}
