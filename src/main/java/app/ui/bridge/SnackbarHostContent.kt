/*
 * Builds the snackbar host content, passing the handler id on as its snackbar handle together with
 * the props.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import app.ui.components.SnackbarHost
import app.ui.handler.HandlerId
import views.ContentScope
import expo.modules.ui.SnackbarHostProps

internal fun SnackbarHostContent(handler: HandlerId): @Composable ContentScope.(SnackbarHostProps) -> Unit =
  { props ->
    SnackbarHost(props, snackbarHandle = handler)
  }
