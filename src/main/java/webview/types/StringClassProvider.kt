/*
 * Supplies String::class when invoked; the companion holds one instance.
 */
package webview.types

import kotlin.reflect.KClass

class StringClassProvider : () -> KClass<*> {
  override operator fun invoke(): KClass<*> = String::class

  companion object {
    val instance = StringClassProvider()
  }
}
