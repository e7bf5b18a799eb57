/*
 * Supplies Int::class whenever invoked; it holds no state and needs no arguments.
 */
package app.location

import kotlin.reflect.KClass

object IntTypeSupplierAlt : Function0<KClass<*>> {
    override fun invoke(): KClass<*> {
        return Int::class
    }
}
