/*
 * Supplies the MenuAnchorParams KClass whenever this no-argument function is invoked.
 */
package app.ui.bridge

import expo.modules.ui.MenuAnchorParams
import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

object MenuAnchorParamsClassProvider : Function0<KClass<MenuAnchorParams>> {
    override fun invoke(): KClass<MenuAnchorParams> = MenuAnchorParams::class
}
