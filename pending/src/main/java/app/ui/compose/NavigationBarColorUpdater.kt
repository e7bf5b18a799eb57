/*
 * Applies the fixed color w_2.k to the host window's navigation bar after calling d(false) on the
 * controller's a; the EdgeToEdge setup runs only on API 29+, and a null window skips both window
 * steps.
 */
package app.ui.compose

import V1.F_2
import V1.w_2
import app.ui.edge.EdgeToEdge
import android.os.Build

suspend fun updateNavigationBarColor(hostView: na.a_2) {
    val navigationBarColor = w_2.k
    val window = hostView.b
    val controller = hostView.c
    if (controller != null) {
        controller.a.d(false)
    }
    if (Build.VERSION.SDK_INT >= 29 && window != null) {
        EdgeToEdge.configureNavigationBar(window)
    }
    if (window != null) {
        window.setNavigationBarColor(F_2.N(navigationBarColor))
    }
}
