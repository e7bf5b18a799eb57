/*
 * Declares a read-only insert index and a level that implementing stores report.
 */
package app.nodes

interface NodeStore {
    val insertIndex: Int

    fun getLevel(): Int
}
