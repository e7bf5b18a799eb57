/*
 * Supplies the KClass of ClipParams each time it is invoked.
 */
package app.ui.bridge

import expo.modules.ui.ClipParams
import kotlin.reflect.KClass

object ClipParamsClassProvider : () -> KClass<*> {
  override operator fun invoke(): KClass<*> = ClipParams::class
}
