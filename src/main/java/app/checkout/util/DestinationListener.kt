package app.checkout.util

import android.os.Bundle
import app.checkout.screens.StartScreen
import androidx.compose.runtime.MutableState as d0_2
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController as y_2

class DestinationListener(
    private val visibleState: d0_2<Boolean?>,
) : NavController.OnDestinationChangedListener {

    // R8 merged the listener interface into this one implementation and dropped the unused arguments.
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) =
        onDestinationChanged(controller as y_2, destination)

    fun onDestinationChanged(controller: y_2, destination: NavDestination) {
        // A change to StartScreen leaves visibility unchanged; elsewhere it is true when
        // controller.previousBackStackEntry is non-null.
        if (destination.route != StartScreen::class.java.simpleName) {
            visibleState.value = controller.previousBackStackEntry != null
        }
    }
}
