package app.checkout.util

import app.checkout.screens.StartScreen
import androidx.compose.runtime.MutableState as d0_2
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController as y_2

class DestinationListener(
    private val visibleState: d0_2<Boolean?>,
) {

    fun onDestinationChanged(controller: y_2, destination: NavDestination) {
        // A change to StartScreen leaves visibility unchanged; elsewhere it is true when
        // controller.previousBackStackEntry is non-null.
        if (destination.route != StartScreen::class.java.simpleName) {
            visibleState.value = controller.previousBackStackEntry != null
        }
    }
}
