package app.filesystem

/** One path's events of a batch: their flags OR-ed together, and whether any said directory. */
data class MergedWatchEvent(
    val path: String?,
    val flags: Int,
    val isDirectory: Boolean,
)
