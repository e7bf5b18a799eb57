/*
 * Raw flag bits plus an optional path; toString prints the flags inside a
 * WatchEventFlags(rawValue=…) wrapper.
 */
package app.filesystem

data class RawWatchEvent(
    val flags: Int,
    val changedPath: String?,
) {
    override fun toString(): String =
        "RawWatchEvent(flags=WatchEventFlags(rawValue=$flags), changedPath=$changedPath)"
}
