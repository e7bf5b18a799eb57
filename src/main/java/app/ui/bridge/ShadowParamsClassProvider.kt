/*
 * Returns the ShadowParams class as a KClass from a no-argument function.
 */
package app.ui.bridge

import expo.modules.ui.ShadowParams
import kotlin.reflect.KClass

object ShadowParamsClassProvider : Function0<KClass<ShadowParams>> {
    override fun invoke(): KClass<ShadowParams> = ShadowParams::class
}
