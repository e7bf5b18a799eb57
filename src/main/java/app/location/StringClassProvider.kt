/*
 * Returns the KClass for String on every call and holds no state.
 */
package app.location

import kotlin.reflect.KClass

object StringClassProvider : () -> KClass<*> {
    override fun invoke(): KClass<*> = String::class
}
