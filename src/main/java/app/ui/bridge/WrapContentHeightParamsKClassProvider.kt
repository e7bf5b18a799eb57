/*
 * Returns the KClass of WrapContentHeightParams on every call, never the null its type permits.
 */
package app.ui.bridge

import expo.modules.ui.WrapContentHeightParams
import kotlin.reflect.KClass

object WrapContentHeightParamsKClassProvider : Function0<KClass<*>?> {

    override fun invoke(): KClass<*>? {
        return WrapContentHeightParams::class
    }
}
