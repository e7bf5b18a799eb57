/* Stand-in for a Financial Connections class newer than any served version (the consent pane's top app bar, checkout/util/TopAppBarKt). What the top app bar shows: the logo (unless hidden), the "Test" badge in test mode, back navigation, and a shadow once the content scrolled. */
package app.checkout.state

import app.theme.SignUtil

data class TopAppBarState(
    val hideLogo: Boolean = false,
    val hideLogoOnScreen: Boolean = false,
    val allowBackNavigation: Boolean = true,
    val testMode: Boolean = false,
    val theme: SignUtil = SignUtil.DefaultLight,
    val showElevation: Boolean = true,
    val contentScrolled: Boolean = false,
)
