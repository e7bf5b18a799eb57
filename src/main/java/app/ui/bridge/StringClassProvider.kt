/*
 * Provider that returns String::class on every invocation.
 */
package app.ui.bridge

import kotlin.reflect.KClass

object StringClassProvider : () -> KClass<*> {
    override fun invoke(): KClass<*> {
        return String::class
    }
}
