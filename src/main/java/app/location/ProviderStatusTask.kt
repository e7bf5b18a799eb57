/*
 * Builds a fresh LocationProviderStatus from the system LocationManager on every call, querying
 * the GPS, network and passive providers. The argument array is ignored.
 */
package app.location

import android.location.LocationManager
import android.os.Build
import compat.LocationApi28
import expo.modules.location.records.LocationProviderStatus

class ProviderStatusTask(private val module: LocationModule) : (Array<Any?>) -> Any? {

    override fun invoke(args: Array<Any?>): Any? {
        val applicationContext = module.mContext
        val locationManager = applicationContext.getSystemService("location") as LocationManager
        val gpsProvider = android.location.LocationManager.GPS_PROVIDER
        val isGpsEnabled = locationManager.isProviderEnabled(gpsProvider)
        val networkProvider = android.location.LocationManager.NETWORK_PROVIDER
        val isNetworkEnabled = locationManager.isProviderEnabled(networkProvider)
        val isBackgroundEnabled: Boolean
        // From API 28, the device-wide location switch is read through LocationApi28. Below that,
        // location counts as on when either network or GPS is enabled. For example, GPS off with
        // network on gives true.
        if (Build.VERSION.SDK_INT >= 28) {
            isBackgroundEnabled = LocationApi28.isLocationEnabled(locationManager)
        } else {
            isBackgroundEnabled = locationManager.isProviderEnabled(networkProvider) || locationManager.isProviderEnabled(gpsProvider)
        }
        val isPassiveEnabled = locationManager.isProviderEnabled(android.location.LocationManager.PASSIVE_PROVIDER)
        val status = LocationProviderStatus()
        // The same computed value fills both backgroundModeEnabled and locationServicesEnabled.
        status.backgroundModeEnabled = isBackgroundEnabled
        status.gpsAvailable = isGpsEnabled
        status.networkAvailable = isNetworkEnabled
        status.locationServicesEnabled = isBackgroundEnabled
        status.passiveAvailable = isPassiveEnabled
        return status
    }
}
