/*
 * A function object that returns Int::class wherever a KClass supplier is needed.
 */
package app.ui.bridge

import kotlin.reflect.KClass

public object IntClassProvider : () -> KClass<*> {
    public override fun invoke(): KClass<*> = Int::class
}
