/*
 * Fetches Size2's shared serializer, building it lazily on the first request.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SizeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) Size2.getCachedSerializer().getValue();
    }
}
