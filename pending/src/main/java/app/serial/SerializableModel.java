/*
 * Companion-style accessor that returns the shared serializer instance for the secondary model.
 */
package app.serial;

import app.serialization.KSerializer;

public final class SerializableModel {
    public final KSerializer serializer() {
        return SecondaryModelSerializer.INSTANCE;
    }
}
