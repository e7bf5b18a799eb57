package app.ui.bridge

import expo.modules.ui.SizeParams
import kotlin.reflect.KClass

/**
 * Supplies the [KClass] of [SizeParams].
 */
object SizeParamsKClassProvider : () -> KClass<*> {
  /**
   * Returns the same class reference on every call, from one shared instance.
   */
  override fun invoke(): KClass<*> = SizeParams::class
}
