/*
 * Pairs a selected screen key with a provenance. isDefault matches only the DEFAULT instance
 * itself, never an equal copy.
 */
package app.tabs

data class TabsNavigationState(val selectedScreenKey: String, val provenance: Int) {
    fun isDefault(): Boolean {
        return this === DEFAULT
    }
    companion object {
        @JvmField
        val DEFAULT = TabsNavigationState("", Int.MIN_VALUE)
    }
}
