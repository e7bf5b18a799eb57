/*
 * Companion-style accessor that returns the shared serializer instance for the primary model.
 */
package app.serial;

import app.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return PrimaryModelSerializer.INSTANCE;
    }
}
