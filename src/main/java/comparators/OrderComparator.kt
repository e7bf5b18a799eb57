/*
 * Compares values with their own compareTo, either as given or swapped; reversed switches to the
 * other constant instead of wrapping.
 */
package comparators

enum class OrderComparator : Comparator<Any> {
    NATURAL,
    REVERSE;

    override fun compare(a: Any, b: Any): Int {
        return when (this) {
            // Arguments that are not Comparable throw ClassCastException.
            NATURAL -> (a as Comparable<Any>).compareTo(b)
            REVERSE -> (b as Comparable<Any>).compareTo(a)
        }
    }

    override fun reversed(): Comparator<Any> =
        when (this) {
            NATURAL -> REVERSE
            REVERSE -> NATURAL
        }
}
