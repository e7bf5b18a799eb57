/*
 * Returns Boolean::class on each call; the companion instance avoids creating new providers.
 */
package webview.types

import kotlin.reflect.KClass

class BooleanStateClassProvider : () -> KClass<*> {
  override operator fun invoke(): KClass<*> = Boolean::class

  companion object {
    val instance = BooleanStateClassProvider()
  }
}
