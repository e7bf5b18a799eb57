/*
 * Second singleton supplier with the same behaviour, returning String's KClass each time it is
 * invoked.
 */
package app.location

import kotlin.reflect.KClass

object StringClassSupplierAlt : () -> KClass<String> {
    override fun invoke(): KClass<String> = String::class
}
