/*
 * Returns the KClass of the Expo Promise type whenever it is called.
 */
package app.voice

import expo.modules.kotlin.Promise as Promise2
import kotlin.reflect.KClass

internal object PromiseClassSupplier : () -> KClass<Promise2> {
    override fun invoke(): KClass<Promise2> = Promise2::class
}
