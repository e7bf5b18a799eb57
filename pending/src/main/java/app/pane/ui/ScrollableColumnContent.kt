/*
 * Lays out the pane's main column: account details with a list that can be expanded, a 16 dp gap,
 * and then the footer. It decides whether the list starts expanded and builds one primary action
 * handler. That handler and the other callbacks go to WalletDetails, while the footer gets only
 * skip, close and cancel.
 */
package app.pane.ui

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.LazyValue
import app.layout3.CardPickerItem
import app.model.AccountSummary
import kotlinx.coroutines.CoroutineScope

internal data class ScrollableColumnContent(
    val state: PaneState,
    val navigator: CardPickerItem,
    val stateFlow: LazyValue,
    val onSelect: (AccountSummary) -> Unit,
    val onOpenLink: (Uri) -> Unit,
    val onBack: (String) -> Unit,
    val onAction: (FinancialAction) -> Unit,
    val event: CoroutineScope,
    val onInput: (Field) -> Unit,
    val onToggle: (String) -> Unit,
    val onSubmit: (String) -> Unit,
    val onChange: (AccountSummary) -> Unit,
    val onRetry: () -> Unit,
    val onSkip: () -> Unit,
    val onClose: () -> Unit,
    val onCancel: () -> Unit,
) {
    /**
     * Example: with userSetExpanded null and a selected item that fails isValid, the list is
     * expanded; with userSetExpanded false, it stays collapsed whatever is selected.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        // Without an explicit choice the list is expanded when no usable item is selected.
        val isExpanded = state.userSetExpanded
            ?: state.selectedItem.let { it == null || !state.isValid(it) }
        val onPrimaryAction =
            remember(state, onBack, onAction, event, onInput) {
                // remember rebuilds the handler only when state, onBack, onAction, event or
                // onInput changes. Otherwise WalletDetails keeps getting the same handler instance
                // across recompositions.
                primaryActionHandler(state, onBack, onAction, event, onInput)
            }
        WalletDetails(
            state,
            isExpanded,
            navigator,
            stateFlow,
            onSelect,
            onOpenLink,
            onPrimaryAction,
            onToggle,
            onSubmit,
            onChange,
            onRetry,
            onAction,
            onInput,
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        WalletFooter(
            state,
            onSkip,
            onClose,
            onCancel,
        )
    }
}
