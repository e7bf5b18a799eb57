/*
 * Connects a navigation event stream and a NavHostController to Compose. NavigationHost reports
 * each back stack change as a previous/current pair. It also hands every incoming event to
 * collectRouteChange. rememberBackStackState builds the host state that collectRouteChange
 * suspends on before it navigates, from a keyboard-hiding callback and a view-bound boolean state.
 */
package app.navigation3

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavHostController
import app.common.CallbackSet
import app.input.ProtoDeserializer
import app.views.ViewStateLambdas
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

val pool = CallbackSet(16)

@Composable
public fun NavigationHost(
    navigationChannel: SharedFlow<NavigationEvent>,
    navHostController: NavHostController,
    hostState: ProtoDeserializer,
    onNavigationEvent: (Boolean) -> Unit = { },
    onBackStackEntryUpdated: (BackStackEntryUpdate) -> Unit
) {
    val activity = LocalActivity.current
    // Starts as null, so the first update may report a null current entry.
    val currentEntry = navHostController.currentBackStackEntryFlow.collectAsState(initial = null)

    // Keyed on the current entry, so it runs again on every change, reading previousBackStackEntry
    // at that moment.
    LaunchedEffect(currentEntry.value) {
        onBackStackEntryUpdated(
            BackStackEntryUpdate(navHostController.previousBackStackEntry, currentEntry.value)
        )
    }

    // Collection restarts if the activity, controller or channel instance changes.
    LaunchedEffect(activity, navHostController, navigationChannel) {
        // collectLatest cancels the handling of an older event, for example while it is still
        // suspended in hideAndAwait, once a newer event arrives.
        navigationChannel.collectLatest { event ->
            collectRouteChange(event, activity, hostState, navHostController, onNavigationEvent)
        }
    }
}

@Composable
public fun rememberBackStackState(): ProtoDeserializer {
    val density = LocalSoftwareKeyboardController.current
    val context = LocalView.current
    // One remembered boolean is shared by the view effect and the returned host state.
    val stateHolder = remember { mutableStateOf(false) }

    // Keyed on the view, so the disposable effect is rebuilt when the view changes.
    DisposableEffect(context, remember(context) { ViewStateLambdas(context, 9, stateHolder) })

    // Recreated only when the keyboard controller instance changes.
    val onBackNavigationEnabled = remember(density) { DelegateFunction0(0, density) }

    return ProtoDeserializer(onBackNavigationEnabled, stateHolder)
}
