/*
 * Returns Int::class from a no-argument function, the same result as IntClassProvider.
 */
package app.ui.bridge

import kotlin.reflect.KClass

public object IntTypeProvider : () -> KClass<*> {
    public override fun invoke(): KClass<*> = Int::class
}
