/*
 * Puts two switches in a horizontal pager and swipes right to left across it. It checks the drag
 * start/stop events and the page the pager settles on. It then calls the view's scrollToPage
 * function handler as a suspend function and checks the settled page again.
 */
package app.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Expo UI's horizontal pager as JavaScript renders it: its nested views are its pages; a swipe sends the drag and the page it settles on, and so does its scrollToPage function. */
@RunWith(RobolectricTestRunner::class)
class HorizontalPagerViewTest {
  @Test
  fun swipingToTheNextPageSendsTheDragAndTheSettledPage() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }
    val pager = registry.createView("ExpoUI", "HorizontalPagerView", activity) as ExpoComposeView
    // The two switches become pages 0 and 1, in the order they are added.
    for (on in listOf(true, false)) pager.addView((registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to on)) })
    pager.setProps(mapOf("initialPage" to 0))
    activity.setContentView(pager)
    settle()

    val width = (pager as ViewGroup).getChildAt(0).width.toFloat()
    val time = SystemClock.uptimeMillis()
    pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, width * 0.9f, 10f, 0))
    // Moves from 90% to 10% of the width in 20 steps 16 ms apart. For example, step 10 sits at 0.9
    // − 0.8·10/20 = 0.5 of the width. A leftward drag heads to the next page.
    for (step in 1..20) pager.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16L, MotionEvent.ACTION_MOVE, width * (0.9f - 0.8f * step / 20), 10f, 0))
    pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 21 * 16L, MotionEvent.ACTION_UP, width * 0.1f, 10f, 0))
    settle()
    // Filtering to onDragInteraction shows that one drag gives exactly start then stop.
    assertEquals(listOf("start", "stop"), events.filter { it.first == "onDragInteraction" }.map { it.second!!["kind"] })
    // The last settled event names page 1, the second switch, as an Int.
    assertEquals(mapOf("position" to 1), events.last { it.first == "onSettledPageChange" }.second)

    // The handler is started as a suspend function with argument array [0]. Its Continuation
    // rethrows any failure, so an error fails the test.
    pager.functionHandlers.getValue("scrollToPage").startCoroutine(arrayOf(0), Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    settle()
    // Scrolling by function ends with a settled event back at page 0.
    assertEquals(mapOf("position" to 0), events.last { it.first == "onSettledPageChange" }.second)
  }
}
