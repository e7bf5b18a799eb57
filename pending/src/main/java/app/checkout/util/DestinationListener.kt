package app.checkout.util

import app.checkout.screens.StartScreen
import r5.y_2
import app.compose.d0_2

class DestinationListener(
    private val visibleState: d0_2<Boolean?>,
) {

    fun onDestinationChanged(controller: y_2, destination: r5.u_2) {
        // A change to StartScreen leaves visibility unchanged; elsewhere it is true when
        // controller.a() is non-null.
        if (destination.a != StartScreen::class.java.simpleName) {
            visibleState.value = controller.a() != null
        }
    }
}
