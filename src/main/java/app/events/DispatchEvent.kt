package app.events

import android.graphics.Rect
import com.facebook.react.uimanager.events.Event

/** An event for the view [viewTag] of surface [surfaceId], carrying the target and threshold rectangles. */
class DispatchEvent(
    surfaceId: Int,
    viewTag: Int,
    @JvmField val mode: Mode,
    @JvmField val targetRect: Rect,
    @JvmField val thresholdRect: Rect,
    @JvmField val alignToTop: Boolean
) : Event<DispatchEvent>(surfaceId, viewTag) {
    override fun getEventName(): String = "topDispatch"
}
