/*
 * Returns the single serializers.SerializerObject instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ParcelableCompanion {

    public final KSerializer serializer() {
        return serializers.SerializerObject.INSTANCE;
    }
}
