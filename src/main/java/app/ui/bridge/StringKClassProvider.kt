package app.ui.bridge

import kotlin.reflect.KClass

/**
 * Supplies String's KClass on demand. It never returns null, even though the return type allows
 * it.
 */
object StringKClassProvider : Function0<KClass<*>?> {

    override fun invoke(): KClass<*>? {
        return String::class
    }
}
