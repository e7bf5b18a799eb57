/*
 * When invoked, supplies the reflected Kotlin type of the Expo Promise class.
 */
package app.ocr

import expo.modules.kotlin.Promise as Promise2
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object PromiseTypeProvider : () -> KType {
  override fun invoke(): KType = typeOf<Promise2>()
}
