/*
 * Fetches a single current location for the given LocationOptions by handing the promise to
 * LocationHelper.getCurrentLocation. It goes through module.h with a SettingsRequestCallback first
 * when the network provider is off and the settings dialog is allowed. Both request objects are
 * built before module.m() is checked, so a rejection still runs the priority and interval checks.
 */
package app.location

import android.os.WorkSource
import expo.modules.location.records.LocationOptions
import app.account.ui.LocationHelper
import On.Promise2

class StartLocationUpdates(
    val module: LocationModule
) : Function2<Array<Any>, Promise2, Unit> {
    override fun invoke(args: Array<Any>, promise: Promise2) {
        val options = args[0] as LocationOptions
        val locationRequest = LocationHelper.buildLocationRequest(options)
        val locationConfig = LocationHelper.createLocationConfig(options)
        // Accuracy 1 maps to 104, accuracy 4, 5 or 6 maps to 100, and anything else, such as 3,
        // maps to 102.
        val priority = when (options.accuracy) {
            1 -> 104
            else -> when (options.accuracy) {
                4, 5, 6 -> 100
                else -> 102
            }
        }
        qb.u_2.a(priority)
        val duration = locationConfig.interval
        Oa.D_2.a(
            "maxUpdateAgeMillis must be greater than or equal to 0",
            duration >= 0L
        )
        val currentLocationRequest = qb.b_2(duration, 0, priority, Long.MAX_VALUE, false, 0, WorkSource(null), null)
        val shouldCallSettings = options.mayShowUserSettingsDialog
        when {
            module.m() -> promise.h(LocationException(10))
            !LocationHelper.isNetworkProviderEnabled(module.mContext) && shouldCallSettings -> {
                module.h(locationRequest, SettingsRequestCallback(
                    module,
                    currentLocationRequest,
                    promise
                ))
            }
            else -> {
                LocationHelper.getCurrentLocation(module.mLocationProvider, currentLocationRequest, promise)
            }
        }
    }
}
