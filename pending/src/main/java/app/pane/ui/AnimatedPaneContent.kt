/*
 * Builds the content lambda for an animated container that switches between a loader and the
 * pane's screen. When not loading, it shows any alert from the state and keeps focus in step with
 * the processing flag. It hands every callback except onDismissAlert to ScrollableColumnContent,
 * whose content lambda fills a scrollable top-level column. The class only carries its fields into
 * that lambda and holds no state of its own.
 */
package app.pane.ui

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import app.components.Loader
import app.components.ScrollableTopLevelColumn
import app.functions.LazyValue
import app.layout3.CardPickerItem
import app.model.AccountSummary
import kotlinx.coroutines.CoroutineScope

internal data class AnimatedPaneContent(
    val state: PaneState,
    val onDismissAlert: () -> Unit,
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
    // Shows the loader while loading, otherwise the alert and the scrollable screen body.
    val content: @Composable AnimatedContentScope.(Boolean) -> Unit = { isLoading ->
        if (isLoading) {
            // The test tag lets UI tests find the loader.
            Loader(Modifier.testTag("wallet_screen_loader_tag"))
        } else {
            state.alert?.let { alert ->
                StateAlert(alert, onDismissAlert)
            }
            val focusManager = LocalFocusManager.current
            // The effect is keyed on isProcessing, so syncFocus runs on the first composition and
            // again each time that flag changes, but not on other state changes.
            LaunchedEffect(state.isProcessing) {
                syncFocus(state, focusManager)
            }
            // A new ScrollableColumnContent is built on each composition of this branch; as a data
            // class, it compares equal to the previous one when all of its fields match.
            ScrollableTopLevelColumn(
                null,
                ScrollableColumnContent(
                    state = state,
                    navigator = navigator,
                    stateFlow = stateFlow,
                    onSelect = onSelect,
                    onOpenLink = onOpenLink,
                    onBack = onBack,
                    onAction = onAction,
                    event = event,
                    onInput = onInput,
                    onToggle = onToggle,
                    onSubmit = onSubmit,
                    onChange = onChange,
                    onRetry = onRetry,
                    onSkip = onSkip,
                    onClose = onClose,
                    onCancel = onCancel,
                ).content
            )
        }
    }
}
