/*
 * Requests location updates under a caller-chosen callback id, taking the id and LocationOptions
 * as arguments. When module.m() is true the promise is rejected with LocationException(10) and
 * nothing is built.
 */
package app.location

import expo.modules.location.records.LocationOptions
import app.account.ui.LocationHelper
import On.Promise2

class RequestLocationHandler(
    val module: LocationModule
) : Function2<Array<Any>, Promise2, Unit> {
    override fun invoke(args: Array<Any>, promise: Promise2) {
        val callbackId = (args[0] as Number).toInt()
        val options = args[1] as LocationOptions
        when {
            module.m() -> promise.h(LocationException(10))
            else -> {
                val locationRequest = LocationHelper.buildLocationRequest(options)
                val shouldCallSettings = options.mayShowUserSettingsDialog
                // The settings route needs both a disabled network provider and
                // mayShowUserSettingsDialog. If either condition fails, updates are requested
                // directly with the same id and promise.
                if (!LocationHelper.isNetworkProviderEnabled(module.mContext) && shouldCallSettings) {
                    module.h(locationRequest, LocationSettingsCallback(
                        module,
                        locationRequest, callbackId, promise
                    ))
                } else {
                    LocationHelper.requestLocationUpdates(
                        module,
                        locationRequest, callbackId, promise
                    )
                }
            }
        }
    }
}
