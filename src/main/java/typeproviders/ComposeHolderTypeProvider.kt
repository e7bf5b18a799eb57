package typeproviders

import expo.modules.kotlin.views.ComposeFunctionHolder
import kotlin.reflect.KClass

/** Returns the ComposeFunctionHolder class on every call, for places that take a class provider. */
object ComposeHolderTypeProvider : Function0<KClass<*>> {
    override fun invoke(): KClass<*> = ComposeFunctionHolder::class
}
