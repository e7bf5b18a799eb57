/*
 * Launches a job in the VideoMetadataModule's scope that suspends until it is cancelled, destroys
 * the registry and checks that the job ended cancelled with the module's destruction message.
 */
package app.video.metadata

import app.ui.startedRegistry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video metadata module of the started app cancels the jobs of its scope as it is destroyed. */
@RunWith(RobolectricTestRunner::class)
class VideoMetadataModuleTest {
  @Test
  fun destroyingTheModuleCancelsItsRunningJobs() {
    val registry = startedRegistry()
    val module = registry.getModule("ExpoVideoMetadata") as VideoMetadataModule
    // UNDISPATCHED runs the job to its first suspension at once, so it is already waiting when
    // destroy runs.
    val job = module.scope.launch(start = CoroutineStart.UNDISPATCHED) { awaitCancellation() }
    var cause: Throwable? = null
    // The completion handler captures the cause for the message check.
    job.invokeOnCompletion { cause = it }

    registry.destroy()
    // join waits until cancellation completes before the state and cause are read.
    runBlocking { job.join() }

    assertTrue(job.isCancelled)
    assertEquals("The module was destroyed", cause?.message)
  }
}
