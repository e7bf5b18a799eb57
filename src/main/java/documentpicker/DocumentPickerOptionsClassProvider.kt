/*
 * Hands out the DocumentPickerOptions class as a KClass on every call, holding no state.
 */
package documentpicker

import expo.modules.documentpicker.DocumentPickerOptions
import kotlin.reflect.KClass

object DocumentPickerOptionsClassProvider : () -> KClass<*> {
    override fun invoke(): KClass<*> = DocumentPickerOptions::class
}
