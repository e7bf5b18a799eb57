/*
 * Always returns the singleton SerializerProviderP.INSTANCE; no fields or state here.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderQ {

    public final KSerializer serializer() {
        return SerializerProviderP.INSTANCE;
    }
}
