package app.offsets

/** Checks that an offset mapped for an inserted or removed range lies within [0, limit]. */
object Offsets {
    @JvmStatic
    fun markInserted(mapped: Int, limit: Int, offset: Int) = check("inserted", mapped, limit, offset)

    @JvmStatic
    fun markRemoved(mapped: Int, limit: Int, offset: Int) = check("removed", mapped, limit, offset)

    private fun check(kind: String, mapped: Int, limit: Int, offset: Int) {
        if (mapped < 0 || mapped > limit) {
            throw IllegalStateException("Offset $offset of the $kind range maps to $mapped, outside [0, $limit]")
        }
    }
}
