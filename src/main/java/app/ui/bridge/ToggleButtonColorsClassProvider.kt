package app.ui.bridge

import expo.modules.ui.ToggleButtonColors
import kotlin.reflect.KClass

/**
 * Supplies the ToggleButtonColors class where a no-argument function is expected.
 */
object ToggleButtonColorsClassProvider : Function0<KClass<ToggleButtonColors>> {
    override fun invoke(): KClass<ToggleButtonColors> = ToggleButtonColors::class
}
