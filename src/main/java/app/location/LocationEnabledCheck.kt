/*
 * Reports whether location is on: true when either the gps or the network provider is enabled. Its
 * arguments are ignored.
 */
package app.location

import android.location.LocationManager

class LocationEnabledCheck(
    val module: LocationModule
) : Function1<Array<Any>, Boolean> {
    override fun invoke(args: Array<Any>): Boolean {
        val context = module.mContext
        // A missing LocationManager yields false.
        val locationManager = context.getSystemService("location") as? LocationManager
        return locationManager?.let { manager ->
            manager.isProviderEnabled("gps") || manager.isProviderEnabled("network")
        }
            ?: false
    }
}
