package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.scope.ContentScope
import app.compose.scope.ContentState
import app.ui.support.FabComposables
import expo.modules.ui.button.FloatingActionButtonProps

/**
 * The action is remembered per scope and owner, so recomposition reuses it until either changes.
 */
internal fun floatingActionButtonContent(owner: ContentState): @Composable ContentScope.(FloatingActionButtonProps) -> Unit =
    { props ->
        FabComposables.floatingActionButton(this, props, remember(this, owner) { DeferredContentAction(this, owner) })
    }
