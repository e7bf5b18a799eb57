/*
 * Immutable state for a button, holding a label, two click callbacks, enabled and lockVisible.
 * copyWithEnabled returns a copy that differs only in enabled, and toString prints the fields
 * under the name UIState.
 */
package app.ui2

import app.session.label.LabelProvider

data class ButtonUiState(
    val label: LabelProvider,
    val canClickWhileDisabled: Boolean,
    val onClick: () -> Unit,
    val onDisabledClick: () -> Unit,
    val enabled: Boolean,
    val lockVisible: Boolean,
) {
    override fun toString(): String {
        return "UIState(label=$label, canClickWhileDisabled=$canClickWhileDisabled, onClick=$onClick, " +
            "onDisabledClick=$onDisabledClick, enabled=$enabled, lockVisible=$lockVisible)"
    }

    companion object {
        @JvmStatic
        fun copyWithEnabled(state: ButtonUiState, enabled: Boolean): ButtonUiState {
            return state.copy(enabled = enabled)
        }
    }
}
