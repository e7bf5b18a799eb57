/*
 * A font weight key, checked to lie in 1..1000 and ordered by weight.
 */
package app.font

/** A font weight from 1 to 1000 (BOLD is 700); weights compare by their number. */
class FontFamilyKey(val weight: Int) : Comparable<FontFamilyKey> {
    /**
     * Construction throws IllegalArgumentException outside 1..1000.
     */
    init {
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override fun compareTo(other: FontFamilyKey): Int = weight.compareTo(other.weight)

    /**
     * Equality and hashing both use weight alone, so they agree with compareTo.
     */
    override fun equals(other: Any?): Boolean = other is FontFamilyKey && other.weight == weight

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontFamilyKey(weight=$weight)"

    companion object {
        /**
         * Exposed as a static field so Java reads FontFamilyKey.BOLD directly.
         */
        @JvmField
        val BOLD = FontFamilyKey(700)
    }
}
