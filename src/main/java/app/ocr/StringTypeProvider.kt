package app.ocr

import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * When invoked, supplies the reflected Kotlin type of String.
 */
object StringTypeProvider : () -> KType {
  override fun invoke(): KType = typeOf<String>()
}
