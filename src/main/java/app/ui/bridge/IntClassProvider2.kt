/*
 * Supplies Int::class on every call, as a no-argument function that yields a KClass.
 */
package app.ui.bridge

import kotlin.reflect.KClass

object IntClassProvider2 : () -> KClass<*> {
    override fun invoke(): KClass<*> = Int::class
}
