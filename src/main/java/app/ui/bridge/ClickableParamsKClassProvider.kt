/*
 * Returns the KClass of ClickableParams on every call, never the null its type allows.
 */
package app.ui.bridge

import expo.modules.ui.ClickableParams
import kotlin.reflect.KClass

object ClickableParamsKClassProvider : Function0<KClass<*>?> {

    override fun invoke(): KClass<*>? {
        return ClickableParams::class
    }
}
