package app.ui.bridge

import expo.modules.ui.CheckboxColors
import kotlin.reflect.KClass

/**
 * Supplies the CheckboxColors class where a no-argument function is expected.
 */
object CheckboxColorsTypeProvider : Function0<KClass<CheckboxColors>> {
    override fun invoke(): KClass<CheckboxColors> = CheckboxColors::class
}
