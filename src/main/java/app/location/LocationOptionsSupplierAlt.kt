/*
 * Supplies LocationOptions::class each time it is invoked; it keeps no state.
 */
package app.location

import expo.modules.location.records.LocationOptions
import kotlin.reflect.KClass

object LocationOptionsSupplierAlt : Function0<KClass<*>> {
    override fun invoke(): KClass<*> {
        return LocationOptions::class
    }
}
