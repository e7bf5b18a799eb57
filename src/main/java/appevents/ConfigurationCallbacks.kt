package appevents

import java.util.concurrent.CopyOnWriteArrayList

/** Callbacks run for each lifecycle listener when the configuration changes. */
object ConfigurationCallbacks {
  @JvmField
  val callbacks = CopyOnWriteArrayList<() -> Unit>()
}
