package app.address

import kotlinx.parcelize.Parcelize

@Parcelize
data class OnBackAction(
    override val address: nk.t0_2?,
) : AutocompleteResult {
    /**
     * Printed as "OnBack(...)" instead of the class name.
     */
    override fun toString(): String = "OnBack(address=$address)"
}
