/* Stand-in for Expo's app context (Expo host): the React context modules run in, and their events' way out. */
package expo.modules.kotlin

import android.content.Context
import expo.modules.kotlin.modules.Module

class AppContext internal constructor(val reactContext: Context?, internal val registry: ModuleRegistry) {
  /** The activity in front, which modules start other activities from. */
  var currentActivity: android.app.Activity? = null

  /** The scope of the app's main-thread jobs (R8's name for it). */
  val h: kotlinx.coroutines.CoroutineScope =
      kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main)

  /** The React application context, found through `f()` (R8's names), if the registry runs in one. */
  @JvmField val b = ReactContextHolder(reactContext as? com.facebook.react.bridge.ReactApplicationContext)

  /** Expo's task manager, one for the app (its legacy task manager module). */
  val taskManager by lazy { app.tasks.TaskManager() }

  /** The app's services by the interfaces they export (R8's names `j`, `b`), registered by the host. */
  @JvmField val j = LegacyModuleRegistry()

  internal fun emit(module: Module, name: String, body: Map<String, Any?>?) = registry.emit(module, name, body)
}

/** Holds the React application context an app context runs in. */
class ReactContextHolder(private val context: com.facebook.react.bridge.ReactApplicationContext?) {
  fun f(): com.facebook.react.bridge.ReactApplicationContext? = context
}

/** The services the host made, found by each interface they export. */
class LegacyModuleRegistry {
  @JvmField val b = LinkedHashMap<Class<*>, Any>()

  fun register(service: expo.modules.kotlin.services.Service) {
    for (exported in service.javaClass.interfaces) {
      if (exported != expo.modules.kotlin.services.Service::class.java) b[exported] = service
    }
  }
}
