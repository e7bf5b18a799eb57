/*
 * Supplies the KClass of GeofencingOptions on each call, keeping no state.
 */
package app.location

import expo.modules.location.records.GeofencingOptions
import kotlin.reflect.KClass

object GeofencingOptionsClassProvider : () -> KClass<*> {
    override fun invoke(): KClass<*> =
        GeofencingOptions::class
}
