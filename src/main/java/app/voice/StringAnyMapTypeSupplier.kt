/*
 * Returns the reified KType of a map from String to nullable Any.
 */
package app.voice

import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal object StringAnyMapTypeSupplier : () -> KType {
    override fun invoke(): KType = typeOf<Map<String, Any?>>()
}
