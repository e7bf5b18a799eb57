/*
 * Invoking it yields String's KClass; the companion supplies a shared instance.
 */
package webview.types

import kotlin.reflect.KClass

class StringSetClassProvider : () -> KClass<*> {
  override operator fun invoke(): KClass<*> = String::class

  companion object {
    val instance = StringSetClassProvider()
  }
}
