package app.address

import kotlinx.parcelize.Parcelize

@Parcelize
data class OnEnterManuallyAction(
    override val address: nk.t0_2?,
) : AutocompleteResult {
    /**
     * Printed as "OnEnterManually(...)" instead of the class name.
     */
    override fun toString(): String = "OnEnterManually(address=$address)"
}
