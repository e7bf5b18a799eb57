package compat

import android.location.LocationManager

/** The system location switch, readable from API 28. */
object LocationApi28 {
    @JvmStatic
    fun isLocationEnabled(locationManager: LocationManager): Boolean = locationManager.isLocationEnabled
}
