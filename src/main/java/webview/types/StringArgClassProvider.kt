/*
 * Returns String's KClass on each call, through one shared companion instance.
 */
package webview.types

import kotlin.reflect.KClass

class StringArgClassProvider : () -> KClass<*> {
  override operator fun invoke(): KClass<*> = String::class

  companion object {
    val instance = StringArgClassProvider()
  }
}
