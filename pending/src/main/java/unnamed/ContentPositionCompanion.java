/*
 * Returns ContentPosition2's cached serializer. The first call creates it, and later calls reuse
 * it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContentPositionCompanion {
    public final KSerializer serializer() {
        // If the lazily produced value is not a KSerializer, this cast throws ClassCastException.
        return (KSerializer) ContentPosition2.getCachedSerializer().getValue();
    }
}
