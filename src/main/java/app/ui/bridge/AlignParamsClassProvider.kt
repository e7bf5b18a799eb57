/*
 * Supplies the AlignParams class object each time it is invoked.
 */
package app.ui.bridge

import expo.modules.ui.AlignParams
import kotlin.reflect.KClass

object AlignParamsClassProvider : () -> KClass<*> {
    override fun invoke(): KClass<*> = AlignParams::class
}
