/*
 * Drives Expo UI's observable-state functions through the started registry, as JavaScript calls
 * them, and checks the values seen on the state objects they return. A set made on the test's main
 * thread is seen at once. One made from another thread is expected to return a Job and to land
 * only after the main looper runs. Storing a worklet callback on a state, and running it with a
 * worklet, are checked the same way.
 */
package app.ui

import expo.modules.kotlin.jni.worklets.Worklet
import expo.modules.ui.state.ObservableState
import expo.modules.ui.state.WorkletCallback
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Expo UI's observable states as JavaScript makes, reads and sets them, and the worklet callbacks on them. */
@RunWith(RobolectricTestRunner::class)
class ObservableStateTest {
  private val registry = startedRegistry()

  /**
   * Each call waits up to 5000 ms and fails the test on any error, so callers get only the result.
   */
  private fun call(name: String, vararg args: Any?): Any? = registry.callFunction("ExpoUI", name, args.toList()).await(5000).also {
    assertEquals(null, it.error)
  }.result

  @Test
  fun stateHoldsItsValueAndSetsItOnTheMainThreadAtOnceElseInAJob() {
    val state = call("createObservableState", mapOf("value" to 3)) as ObservableState
    assertEquals(3, call("getObservableStateValue", state))
    call("setObservableStateValue", state, mapOf("value" to "on"))
    assertEquals("on", state.c.value)

    var job: Any? = null
    // The call runs on a separate thread, so the value stays "on" until idleMainLooper runs the
    // posted work, and only then is 7 read back.
    val worker = Thread { job = registry.callFunction("ExpoUI", "setObservableStateValue", listOf(state, mapOf("value" to 7))).await(5000).result }
    worker.start()
    worker.join()
    assertTrue(job is Job)
    assertEquals("on", state.c.value)
    ShadowLooper.idleMainLooper()
    assertEquals(7, call("getObservableStateValue", state))
  }

  @Test
  fun workletCallbackIsStoredOnAStateOrRunWithAWorklet() {
    val seen = ArrayList<Any?>()
    val callback = WorkletCallback(Worklet { seen.add(it[0]) })
    val state = call("createObservableState", mapOf("value" to false)) as ObservableState
    call("setObservableStateCallback", state, callback)
    assertSame(callback, state.d)

    val worklet = Worklet { null }
    call("runWorkletCallback", callback, worklet)
    // The callback's worklet is expected to record the passed worklet as its first argument, but
    // only after the main looper idles.
    ShadowLooper.idleMainLooper()
    assertEquals(listOf<Any?>(worklet), seen)
  }
}
