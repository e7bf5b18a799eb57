package app.ui

import com.ralviria.mobile.MainApplication
import expo.modules.kotlin.ModuleRegistry
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.util.ReflectionHelpers

/** The registry of the host the started app built, with the modules the provider lists (Expo UI's among them). */
internal fun startedRegistry(): ModuleRegistry {
  rebindComposeDispatcher()
  val app = RuntimeEnvironment.getApplication() as MainApplication
  app.reactHost.start()
  return app.reactHost.moduleRegistry
}

/**
 * Lets the main looper run what a step posted (composition, effects, events) for a second. The
 * state writes are applied first by hand: Compose's global snapshot manager posts that once per
 * process, and a post left when an earlier test ended is dropped, which would leave it waiting.
 */
internal fun settle(): Unit {
  Snapshot.sendApplyNotifications()
  shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/**
 * Compose keeps one main-thread dispatcher per process, bound to the Choreographer of the test that
 * made it. Robolectric gives each test a new Choreographer and drops the main looper's messages when
 * a test ends: a dispatch or frame the dispatcher had posted then never runs and its "scheduled"
 * flags stay set, so no later recomposition would run. Binds it to this test's Choreographer and
 * clears the flags; what it still holds runs with the next dispatch.
 */
private fun rebindComposeDispatcher() {
  val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
  val choreographer = Choreographer.getInstance()
  ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
  ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
  ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
  ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
  dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
}
