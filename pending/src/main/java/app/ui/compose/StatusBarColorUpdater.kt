/*
 * Sets the host window's status bar after calling b(false) on the controller; a null controller or
 * window skips that step without failing.
 */
package app.ui.compose

import V1.F_2
import V1.w_2
import app.modalsheet.ModalSheetSettings
import app.compose.d1_2

suspend fun updateStatusBarColor(
    hostView: na.a_2,
    modalSheetSettings: ModalSheetSettings,
    animator: d1_2<Float>
) {
    // Scrim color faded by the current animation value
    val statusBarColor = w_2.b(modalSheetSettings.scrimColor, 14, animator.value)
    hostView.c?.b(false)
    hostView.b?.setStatusBarColor(F_2.N(statusBarColor))
}
