/*
 * Bridges a JavaScript call to a Compose snackbar: a suspend function held in remembered state
 * becomes the view's handler while the host is composed, and each call suspends until its snackbar
 * leaves.
 */
package app.ui.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.bridge.ActionResultSwitchMaps
import app.ui.bridge.FunctionHandlerEffect
import app.ui.bridge.snackbarShowCoroutine
import app.ui.handler.HandlerId
import expo.modules.ui.SnackbarHostProps
import expo.modules.ui.SnackbarShowOptions
import kotlinx.coroutines.withContext
import modifiers.ModifierRegistry
import views.ContentScope
import androidx.compose.material3.SnackbarHost as MaterialSnackbarHost

/**
 * Expo UI's snackbar host: Material 3's snackbar host, and, while composed, the view's function
 * [snackbarHandle], which shows one snackbar from its SnackbarShowOptions (queued behind any
 * shown) and answers "actionPerformed" once its action is clicked, else "dismissed" when it goes.
 */
@Composable
fun ContentScope.SnackbarHost(props: SnackbarHostProps, snackbarHandle: HandlerId) {
  // One remembered instance feeds both the handler, which enqueues snackbars, and the Material
  // host, which draws them.
  val hostState = remember { SnackbarHostState() }
  val coroutineScope = rememberCoroutineScope()
  val show = remember {
    mutableStateOf<suspend (Any?) -> Any?>({ options ->
      options as SnackbarShowOptions
      // An unset or unknown duration waits indefinitely when there is an action to click, and is
      // short otherwise.
      val duration = when (options.duration) {
        "short" -> SnackbarDuration.Short
        "long" -> SnackbarDuration.Long
        "indefinite" -> SnackbarDuration.Indefinite
        else -> if (options.actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
      }
      // Running under the remembered scope's context ties the show to the composition's job, so
      // leaving the composition cancels a pending show.
      val result = withContext(coroutineScope.coroutineContext) { snackbarShowCoroutine(hostState, options, duration)(this) }
      if (ActionResultSwitchMaps.`$SwitchMap$s1$k8_2`[result.ordinal] == 1) "actionPerformed" else "dismissed"
    })
  }
  // Keyed on scope and handle, so a new handle drops the old registration before the new one is
  // added.
  DisposableEffect(this, snackbarHandle, effect = FunctionHandlerEffect(this, snackbarHandle, show))
  MaterialSnackbarHost(hostState, ModifierRegistry.applyModifiers(props.modifiers, appContext, composableScope, eventDispatcher))
}
