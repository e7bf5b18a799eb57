/*
 * Draws button text whose color is colorValue run through w_2.b with an alpha read from the
 * composer, or calls R when O rejects the flag word.
 */
package app.ui.compose

import A2.X_2
import V1.w_2
import app.ui4.d0_2
import app.compose.H_2

class TextButtonContent(
    val text: String,
    val colorValue: Long,
    val textStyle: X_2,
    val enabled: Boolean,
    val outlined: Boolean,
    val fullWidth: Boolean
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as y1.m
        val intValue = changedArg as Int
        // 16 is 0x10, so flags 0x10 give false and 0x11 gives true.
        val changed = (intValue and 0x11) != 16
        val composerImpl = composer as H_2
        if (composerImpl.O(intValue and 1, changed)) {
            // j(d0_2.a) must return a Number; any numeric type is accepted through toFloat, so Int
            // 1 becomes 1.0f.
            val alpha = (composerImpl.j(d0_2.a) as Number).toFloat()
            val color = w_2.b(colorValue, 14, alpha)
            BottomSheetHost.ButtonText(text, color, textStyle, enabled, outlined, fullWidth, composer, 0)
        } else {
            composerImpl.R()
        }
    }
}
