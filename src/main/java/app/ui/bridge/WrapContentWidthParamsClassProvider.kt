/*
 * Supplies the WrapContentWidthParams KClass through a no-argument function object.
 */
package app.ui.bridge

import expo.modules.ui.WrapContentWidthParams
import kotlin.reflect.KClass

public object WrapContentWidthParamsClassProvider : () -> KClass<*> {
    public override fun invoke(): KClass<*> = WrapContentWidthParams::class
}
