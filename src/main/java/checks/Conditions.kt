/*
 * Throws an IllegalArgumentException with no message when a required condition is false.
 */
package checks

object Conditions {
    @JvmStatic
    fun require(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }
}
