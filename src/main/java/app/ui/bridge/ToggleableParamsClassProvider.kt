package app.ui.bridge

import expo.modules.ui.ToggleableParams
import kotlin.reflect.KClass

/** The class of the toggleable modifier's params, where the converter asks for it. */
object ToggleableParamsClassProvider : () -> KClass<*> {
  override fun invoke(): KClass<*> = ToggleableParams::class
}
