package app.ui

import com.ralviria.mobile.MainApplication
import expo.modules.kotlin.ModuleRegistry
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The registry of the host the started app built, with the modules the provider lists (Expo UI's among them). */
internal fun startedRegistry(): ModuleRegistry {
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
