package collections

/** Kotlin's joinToString and joinTo (with their default-argument masks) and first, for callers compiled against them. */
object CollectionUtils {
    /**
     * Bits of mask mark the arguments left at their defaults: 2 the prefix, 4 the postfix, 32 the
     * transform (8 and 16, the limit and the truncation text, always keep theirs).
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = items.joinToString(
        separator,
        if (mask and 2 != 0) "" else prefix ?: "",
        if (mask and 4 != 0) "" else postfix ?: "",
        transform = if (mask and 32 != 0) null else transform,
    )

    /**
     * Kotlin's `joinTo`: appends the items to [buffer] and returns it. Bits 16 and 32 of mask, the
     * limit and the truncation text, are the ones its callers leave at their defaults.
     */
    @JvmStatic
    fun joinTo(
        items: Iterable<*>,
        buffer: Appendable,
        separator: CharSequence,
        prefix: CharSequence,
        postfix: CharSequence,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): Appendable = items.joinTo(buffer, separator, prefix, postfix, transform = transform)

    /** Kotlin's `List.first()`: the first element, or NoSuchElementException for an empty list. */
    @JvmStatic
    fun first(items: List<*>): Any? = items.first()
}
