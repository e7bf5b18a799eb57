/*
 * Returns the reflected Kotlin type of LocationLastKnownOptions on every call.
 */
package app.location

import expo.modules.location.records.LocationLastKnownOptions
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object LastKnownOptionsClassProvider : () -> KType {
  override operator fun invoke(): KType = typeOf<LocationLastKnownOptions>()
}
