/*
 * A no-argument function object that yields OffsetParams::class on every call.
 */
package app.ui.bridge

import expo.modules.ui.OffsetParams
import kotlin.reflect.KClass

object OffsetParamsClass : () -> KClass<*> {
    override fun invoke(): KClass<*> = OffsetParams::class
}
