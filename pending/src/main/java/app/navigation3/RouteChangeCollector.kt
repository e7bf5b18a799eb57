/*
 * Applies one navigation event to the controller. Every event waits for the host state first. A
 * navigate event pushes a new route, and the idle event pops one level and reports whether it
 * could.
 */
package app.navigation3

import android.app.Activity
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import app.actions.DispatchLambda
import app.input.ProtoDeserializer

/**
 * Applies a single navigation [event] to [navController], unless the activity is finishing.
 */
internal suspend fun collectRouteChange(
    event: NavigationEvent,
    activity: Activity?,
    hostState: ProtoDeserializer,
    navController: NavHostController,
    onUpdate: (Boolean) -> Unit
) {
    // A null activity counts as not finishing, so events are still applied.
    if (activity == null || !activity.isFinishing) {
        // Awaited before any back stack change, so navigation starts only after it returns.
        hostState.hideAndAwait()
        when (event) {
            is NavigateTo -> {
                val currentRoute = navController.currentDestination?.route
                val route = event.route
                // An empty route, or the route already shown, is ignored. Example: with "home"
                // current, NavigateTo("home") does nothing.
                if (route.length > 0 && route != currentRoute) {
                    val callback = DispatchLambda(event, navController, currentRoute, 25)
                    navController.navigate(route, navOptions(callback))
                }
            }
            NavigationIdle -> {
                // navigateUp returns false when there is nothing to pop, and that false is passed
                // to onUpdate.
                val canGoBack = navController.navigateUp()
                onUpdate(canGoBack)
            }
        }
    }
}
