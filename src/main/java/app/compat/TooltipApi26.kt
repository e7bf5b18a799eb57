package app.compat

import android.view.View

/** Tooltips from Android 8 on, which the platform shows. */
object TooltipApi26 {
    @JvmStatic
    fun setTooltipText(view: View, text: CharSequence?) {
        view.tooltipText = text
    }
}
