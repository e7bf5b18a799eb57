package app.ui.bridge

import expo.modules.ui.FillMaxWidthParams
import kotlin.reflect.KClass

/** Provides the Kotlin class of [FillMaxWidthParams]. */
public object FillMaxWidthParamsClass : () -> KClass<*> {

  /**
   * Returns the class itself, never an instance.
   */
  override fun invoke(): KClass<*> = FillMaxWidthParams::class
}
