package app.ui.bridge

import expo.modules.ui.SliderColors
import kotlin.reflect.KClass

/**
 * Supplies the SliderColors class where a no-argument function is expected.
 */
object SliderColorsKClassProvider : Function0<KClass<SliderColors>> {
    override fun invoke(): KClass<SliderColors> = SliderColors::class
}
