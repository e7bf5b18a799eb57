/*
 * Supplies the ObservableState class on demand, as a no-argument function returning its KClass.
 */
package app.ui.bridge

import expo.modules.ui.state.ObservableState

import kotlin.jvm.functions.Function0
import kotlin.reflect.KClass

object ObservableStateClassProvider : Function0<KClass<*>> {
    override fun invoke(): KClass<*> = ObservableState::class
}
