/* Stand-in for a Financial Connections class newer than any served version (the consent pane's top app bar, checkout/util/TopAppBarKt). The navigation controller of the screen's panes, which the top app bar watches for a previous entry to go back to. */
package app.checkout.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

val LocalNavHostController = staticCompositionLocalOf<NavHostController> {
  error("No NavHostController provided")
}
