/*
 * Holds immutable top bar flags plus the callback run when the edit icon is pressed.
 */
package app.ui2

internal data class PaymentSheetTopBarState(
    val showTestModeLabel: Boolean,
    val showEditMenu: Boolean,
    val isEditing: Boolean,
    val onEditIconPressed: () -> Unit
)
