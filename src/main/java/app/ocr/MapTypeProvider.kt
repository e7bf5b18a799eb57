/*
 * Returns the runtime KType for Map<String, Any?> each time it is invoked.
 */
package app.ocr

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object MapTypeProvider : () -> KType {
    override fun invoke(): KType {
        return typeOf<Map<String, Any?>>()
    }
}
