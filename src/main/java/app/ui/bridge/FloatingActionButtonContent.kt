/*
 * Builds composable content that draws a floating action button from its props, using an action
 * that is remembered per receiver scope and owner.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import views.ContentScope
import views.ContentState
import app.ui.support.floatingActionButton
import expo.modules.ui.button.FloatingActionButtonProps

internal fun floatingActionButtonContent(owner: ContentState): @Composable ContentScope.(FloatingActionButtonProps) -> Unit =
    { props ->
        floatingActionButton(props, remember(this, owner) { DeferredContentAction(this, owner) })
    }
