/*
 * Supplies the AlphaParams class as a KClass through a no-argument function.
 */
package app.ui.bridge

import expo.modules.ui.AlphaParams
import kotlin.reflect.KClass

object AlphaParamsClassProvider : () -> KClass<*> {
    override fun invoke(): KClass<*> = AlphaParams::class
}
