package app.core4

/**
 * Resolves which option of a selection to use.
 *
 * - `allowEmpty = true`: returns [right] when given, otherwise whichever of [slot] / [left]
 *   is in [selected] ([slot] first), or null if neither is. Returns null when [slot] is
 *   selected and [right] equals [left].
 *
 * - `allowEmpty = false`: returns the first element of [selected] other than [right],
 *   or null if there is none.
 */
fun <T : Enum<T>> resolveSelectedOption(
    selected: Set<T?>,
    slot: T,
    left: T,
    right: T?,
    allowEmpty: Boolean,
): Any? =
    if (allowEmpty) {
        // When both slot and left are selected, slot wins.
        val keep =
            when {
                slot in selected -> slot
                left in selected -> left
                else -> null
            }
        when {
            // Example: if slot is selected and right equals left, the result is null. Otherwise a
            // non-null right overrides keep.
            keep == slot && right == left -> null
            else -> right ?: keep
        }
    } else {
        (if (right != null) (selected - right).toList() else selected).firstOrNull()
    }
