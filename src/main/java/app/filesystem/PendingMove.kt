/*
 * Pairs a path with its directory flag; data class equality compares both fields.
 */
package app.filesystem

data class PendingMove(
    val path: String,
    val isDirectory: Boolean,
)
