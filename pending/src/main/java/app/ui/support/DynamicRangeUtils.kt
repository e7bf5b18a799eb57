/*
 * Tests whether a dynamic range, possibly with unset fields, is matched by any range in a set of
 * fully specified ranges; a zero bit depth or a zero encoding in the tested range leaves that
 * field open.
 */
package app.ui.support

import app.media.DynamicRangeKey
import app.util.ensureState

internal object DynamicRangeUtils {
    @JvmStatic
    fun matchesDynamicRange(
        dynamicRangeToTest: DynamicRangeKey,
        fullySpecifiedDynamicRanges: Set<DynamicRangeKey>
    ): Boolean {
        // A fully specified range must be an exact member of the set.
        if (dynamicRangeToTest.isFullySpecified()) {
            return dynamicRangeToTest in fullySpecifiedDynamicRanges
        }

        val dynamicRangeToMatch = fullySpecifiedDynamicRanges
            .firstOrNull { fullySpecifiedDynamicRange ->
                ensureState("Fully specified range is not actually fully specified.", fullySpecifiedDynamicRange.isFullySpecified())

                if (dynamicRangeToTest.bitDepth != 0 && dynamicRangeToTest.bitDepth != fullySpecifiedDynamicRange.bitDepth) {
                    return@firstOrNull false
                }

                ensureState("Fully specified range is not actually fully specified.", fullySpecifiedDynamicRange.isFullySpecified())

                // Encoding 0 matches any candidate that passed the depth check.
                if (dynamicRangeToTest.encoding == 0) {
                    return@firstOrNull true
                }

                // Encoding 2 accepts any candidate encoding except 1, e.g. 3; other encodings need
                // an exact match.
                if (
                    (dynamicRangeToTest.encoding == 2 &&
                        fullySpecifiedDynamicRange.encoding != 1) ||
                    dynamicRangeToTest.encoding == fullySpecifiedDynamicRange.encoding
                ) {
                    return@firstOrNull true
                }

                return@firstOrNull false
            } ?: return false

        return true
    }
}
