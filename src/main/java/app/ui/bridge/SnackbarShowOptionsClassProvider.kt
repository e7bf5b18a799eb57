/*
 * Returns the SnackbarShowOptions class as a KClass on every invocation.
 */
package app.ui.bridge

import expo.modules.ui.SnackbarShowOptions
import kotlin.reflect.KClass

object SnackbarShowOptionsClassProvider : Function0<KClass<*>> {
  override fun invoke(): KClass<*> {
    return SnackbarShowOptions::class
  }
}
