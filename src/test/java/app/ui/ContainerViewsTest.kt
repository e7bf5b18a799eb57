package app.ui

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Expo UI's containers as JavaScript renders them: pulling a pull-to-refresh box's list down far enough asks JavaScript to refresh. */
@RunWith(RobolectricTestRunner::class)
class ContainerViewsTest {
  @Test
  fun pullingTheBoxDownSendsOnRefresh() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "PullToRefreshBoxView", activity) as ExpoComposeView
    view.addView(ScrollingList(activity, registry.getModule("ExpoUI")!!).apply { setProps(emptyMap()) })
    view.setProps(mapOf("isRefreshing" to false, "contentAlignment" to "center"))
    activity.setContentView(view)
    settle()

    drag(view, 60f)
    assertEquals(0, events.size)
    drag(view, 600f)
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onRefresh" to null), events)
  }

  /** A nested view whose content scrolls, as a list inside the box would. */
  private class ScrollingList(context: Context, module: Module) : ExpoComposeView(context, module, NoProps::class.java) {
    @Composable
    override fun Content(props: Any) {
      Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { Spacer(Modifier.height(2000.dp)) }
    }
  }

  class NoProps : Record

  private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

  /** Drags a finger [distance] pixels down the view from near its top, then lifts it. */
  private fun drag(view: View, distance: Float) {
    val content = (view as ViewGroup).getChildAt(0)
    val x = content.width / 2f
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
    for (step in 1..20) {
      view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16L, MotionEvent.ACTION_MOVE, x, 10f + distance * step / 20, 0))
    }
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 21 * 16L, MotionEvent.ACTION_UP, x, 10f + distance, 0))
    settle()
  }
}
