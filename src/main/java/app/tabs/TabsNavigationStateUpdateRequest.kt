package app.tabs

/**
 * Request to update the tabs navigation state.
 */
data class TabsNavigationStateUpdateRequest(
    val selectedScreenKey: String,
    val baseProvenance: Int,
    val actionOrigin: Priority,
)
