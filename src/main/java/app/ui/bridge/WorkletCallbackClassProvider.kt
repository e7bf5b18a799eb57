/*
 * Returns the WorkletCallback class on demand, as a function value.
 */
package app.ui.bridge

import expo.modules.ui.state.WorkletCallback
import kotlin.reflect.KClass

object WorkletCallbackClassProvider : () -> KClass<*> {
  override operator fun invoke(): KClass<*> = WorkletCallback::class
}
