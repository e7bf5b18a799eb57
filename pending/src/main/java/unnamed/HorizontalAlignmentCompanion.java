/*
 * Hands out HorizontalAlignment2's lazily built serializer, creating it on the first call only.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HorizontalAlignmentCompanion {
    public final KSerializer serializer() {
        return (KSerializer) HorizontalAlignment2.getCachedSerializer().getValue();
    }
}
