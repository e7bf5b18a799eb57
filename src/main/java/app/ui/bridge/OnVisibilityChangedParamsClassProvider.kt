package app.ui.bridge

import expo.modules.ui.OnVisibilityChangedParams
import kotlin.reflect.KClass

object OnVisibilityChangedParamsClassProvider : () -> KClass<*> {
    /** Supplies the OnVisibilityChangedParams class as a function object, resolved only when invoked. */
    override fun invoke(): KClass<*> = OnVisibilityChangedParams::class
}
