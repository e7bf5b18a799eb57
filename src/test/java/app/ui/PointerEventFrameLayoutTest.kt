/*
 * Checks the React Native host view that sits inside Compose, in two modes. With eventsEnabled
 * set, touches dispatched to it are expected to reach the given EventDispatcher as top touch
 * events tagged with its id 7. A call to a with a child partway through a gesture is expected to
 * end that gesture with a cancel. With events off, the same calls are expected to reach every
 * enclosing Root, innermost first.
 */
package app.ui

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.ui.bridge.PointerEventFrameLayout
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.L_2
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The React Native host view inside Compose: its touches go to JavaScript, or its children's gestures to the React roots above. */
@RunWith(RobolectricTestRunner::class)
class PointerEventFrameLayoutTest {
  private val app = RuntimeEnvironment.getApplication()
  private val context = ThemedReactContext(ReactContext(app), app)

  /**
   * Records each call as "start" or "end" with its own id and the child's id, so one shared list
   * shows the order across nested roots.
   */
  private class Root(context: Context, val calls: MutableList<String>) : FrameLayout(context), L_2 {
    override fun a(childView: View?, event: MotionEvent) { calls.add("start $id ${childView?.id}") }
    override fun e(childView: View?, event: MotionEvent) { calls.add("end $id ${childView?.id}") }
  }

  /**
   * Every event is at (5, 5), uses the current uptime as both down time and event time, and has
   * meta state 0.
   */
  private fun event(action: Int) = SystemClock.uptimeMillis().let { MotionEvent.obtain(it, it, action, 5f, 5f, 0) }

  @Test
  fun withEventsOnTouchesGoToJavaScriptAndAChildsGestureCancelsThem() {
    val sent = ArrayList<String>()
    val layout = PointerEventFrameLayout(context).apply {
      id = 7
      eventsEnabled = true
      eventDispatcher = EventDispatcher { sent.add("${it.eventName} ${it.viewTag}") }
    }
    layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))
    layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE))
    layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP))
    layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))
    // After this call, the next move is expected to arrive as topTouchCancel rather than
    // topTouchMove, and nothing further is sent.
    layout.a(View(context), event(MotionEvent.ACTION_MOVE))
    layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE))
    assertEquals(listOf("topTouchStart 7", "topTouchMove 7", "topTouchEnd 7", "topTouchStart 7", "topTouchCancel 7"), sent)
  }

  @Test
  fun withEventsOffAChildsGestureReachesEveryReactRootAbove() {
    val calls = ArrayList<String>()
    val outer = Root(context, calls).apply { id = 1 }
    val inner = Root(context, calls).apply { id = 2 }
    val layout = PointerEventFrameLayout(context)
    outer.addView(inner)
    inner.addView(layout)
    val child = View(context).apply { id = 9 }

    layout.a(child, event(MotionEvent.ACTION_DOWN))
    layout.e(child, event(MotionEvent.ACTION_UP))
    layout.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL))
    // Each call is expected to reach the inner root (2) before the outer one (1). The dispatched
    // cancel shows up as a start with a null child id.
    assertEquals(listOf("start 2 9", "start 1 9", "end 2 9", "end 1 9", "start 2 null", "start 1 null"), calls)
  }
}
