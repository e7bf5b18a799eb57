/*
 * Singleton function that returns the FillMaxSizeParams class; its instance field refers to the
 * same object.
 */
package app.ui.bridge

import expo.modules.ui.FillMaxSizeParams
import kotlin.reflect.KClass

object FillMaxSizeClassProvider : Function0<KClass<*>> {
  val instance: FillMaxSizeClassProvider = this

  public override fun invoke(): KClass<FillMaxSizeParams> = FillMaxSizeParams::class
}
