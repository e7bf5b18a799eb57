package app.ui

import com.ralviria.mobile.MainApplication
import expo.modules.kotlin.ModuleRegistry
import org.robolectric.RuntimeEnvironment

/** The registry of the host the started app built, with the modules the provider lists (Expo UI's among them). */
internal fun startedRegistry(): ModuleRegistry {
  val app = RuntimeEnvironment.getApplication() as MainApplication
  app.reactHost.start()
  return app.reactHost.moduleRegistry
}
