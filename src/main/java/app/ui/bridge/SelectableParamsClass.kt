/*
 * Supplies SelectableParams::class; SelectableRenderer passes it to LazyConverter as the class
 * source.
 */
package app.ui.bridge

import expo.modules.ui.SelectableParams
import kotlin.reflect.KClass

object SelectableParamsClass : () -> KClass<*> {
    override fun invoke(): KClass<*> = SelectableParams::class
}
