package app.ui.bridge

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import expo.modules.ui.SnackbarShowOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a snackbar built from [options] with the given [duration] on [snackbarController].
 */
fun snackbarShowCoroutine(
  snackbarController: SnackbarHostState,
  options: SnackbarShowOptions,
  duration: SnackbarDuration,
): suspend CoroutineScope.() -> SnackbarResult = {
  snackbarController.showSnackbar(
    message = options.message,
    actionLabel = options.actionLabel,
    withDismissAction = options.withDismissAction,
    duration = duration,
  )
}
