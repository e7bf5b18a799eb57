package appevents

import java.util.concurrent.CopyOnWriteArrayList

/** Callbacks run once, after the lifecycle listeners, when the configuration changes. */
object ConfigurationCallbacks {
  @JvmField
  val callbacks = CopyOnWriteArrayList<() -> Unit>()
}
