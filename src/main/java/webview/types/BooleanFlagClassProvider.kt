/*
 * Invoking it yields Boolean::class; callers can share the companion's single instance.
 */
package webview.types

import kotlin.reflect.KClass

class BooleanFlagClassProvider : () -> KClass<*> {
  override operator fun invoke(): KClass<*> = Boolean::class

  companion object {
    val instance = BooleanFlagClassProvider()
  }
}
