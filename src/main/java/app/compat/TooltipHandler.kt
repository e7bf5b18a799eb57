package app.compat

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A view's tooltip before Android 8, where the platform shows none: a long click, or a hover that
 * lasts, shows the text in a popup below the view until the hover ends or a few seconds pass.
 */
class TooltipHandler(val anchor: View, private val text: CharSequence?) : View.OnLongClickListener, View.OnHoverListener {
    private var popup: PopupWindow? = null
    private val showRunnable = Runnable { show() }
    private val hideRunnable = Runnable { hide() }

    init {
        anchor.setOnLongClickListener(this)
        anchor.setOnHoverListener(this)
    }

    override fun onLongClick(view: View): Boolean {
        show()
        return true
    }

    override fun onHover(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_HOVER_ENTER -> {
                setPendingHandler(this)
                anchor.postDelayed(showRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_HOVER_EXIT -> {
                setPendingHandler(null)
                hide()
            }
        }
        return false
    }

    private fun show() {
        if (pending === this) setPendingHandler(null)
        active?.hide()
        active = this
        val label = TextView(anchor.context).apply { text = this@TooltipHandler.text }
        popup = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .also { it.showAsDropDown(anchor) }
        anchor.postDelayed(hideRunnable, 2500L)
    }

    fun hide() {
        anchor.removeCallbacks(hideRunnable)
        popup?.dismiss()
        popup = null
        if (active === this) active = null
    }

    companion object {
        private var pending: TooltipHandler? = null
        private var active: TooltipHandler? = null

        /** The handler waiting to show its tooltip, if any. */
        @JvmStatic
        val pendingHandler: TooltipHandler?
            get() = pending

        /** The handler whose tooltip shows now, if any. */
        @JvmStatic
        val activeHandler: TooltipHandler?
            get() = active

        /** Makes handler the waiting one; the one that waited before no longer shows. */
        @JvmStatic
        fun setPendingHandler(handler: TooltipHandler?) {
            pending?.let { it.anchor.removeCallbacks(it.showRunnable) }
            pending = handler
        }
    }
}
