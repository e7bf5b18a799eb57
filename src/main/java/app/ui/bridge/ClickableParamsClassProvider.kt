/*
 * Supplies the ClickableParams KClass through a no-argument function object.
 */
package app.ui.bridge

import expo.modules.ui.ClickableParams
import kotlin.reflect.KClass

public object ClickableParamsClassProvider : () -> KClass<*> {
    public override fun invoke(): KClass<*> = ClickableParams::class
}
