package app.ui.bridge

import expo.modules.ui.SemanticsParams
import kotlin.reflect.KClass

/**
 * Supplies the [KClass] of [SemanticsParams] on demand.
 */
object SemanticsParamsClassProvider : () -> KClass<SemanticsParams> {
  /**
   * Being an object, one shared instance returns the same KClass each call.
   */
  override fun invoke(): KClass<SemanticsParams> {
    return SemanticsParams::class
  }
}
