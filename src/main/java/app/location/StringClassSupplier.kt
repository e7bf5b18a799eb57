/*
 * Singleton supplier that returns the KClass for String on every call.
 */
package app.location

import kotlin.reflect.KClass

/**
 * As an object, it has one shared instance that serves every caller.
 */
object StringClassSupplier : () -> KClass<String> {
    override fun invoke(): KClass<String> = String::class
}
