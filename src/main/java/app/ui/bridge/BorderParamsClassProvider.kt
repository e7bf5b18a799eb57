package app.ui.bridge

import expo.modules.ui.BorderParams
import kotlin.reflect.KClass

/**
 * Supplies the [KClass] of [BorderParams].
 */
object BorderParamsClassProvider : () -> KClass<*> {
  /**
   * Returns the class object only; no BorderParams instance is created.
   */
  override fun invoke(): KClass<*> = BorderParams::class
}
