/*
 * Returns String's KClass on each invocation, with no arguments or state.
 */
package app.location

import kotlin.reflect.KClass

object StringClassProvider2 : () -> KClass<*> {
    override fun invoke(): KClass<*> = String::class
}
