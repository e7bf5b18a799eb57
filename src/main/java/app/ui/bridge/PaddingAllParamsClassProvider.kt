/*
 * Supplies the PaddingAllParams KClass through a no-argument function object.
 */
package app.ui.bridge

import expo.modules.ui.PaddingAllParams
import kotlin.reflect.KClass

public object PaddingAllParamsClassProvider : () -> KClass<*> {
    public override fun invoke(): KClass<*> = PaddingAllParams::class
}
