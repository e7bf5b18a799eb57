/*
 * Returns String::class on every call, with no arguments and no state.
 */
package app.location

import kotlin.reflect.KClass

object StringTypeSupplier : Function0<KClass<*>> {
    override fun invoke(): KClass<*> {
        return String::class
    }
}
