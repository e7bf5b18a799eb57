/*
 * Routes location results by kind. For kind 0, a non-null location from result.a() becomes a
 * GeomagneticField stored on a LocationModule target. Any other kind pushes every Location in
 * result.a, in list order, to a BridgeAdapter target.
 */
package app.location

import android.hardware.GeomagneticField
import android.location.Location
import app.bridge6.BridgeAdapter
import com.google.android.gms.location.LocationResult
import qb.i_2

class LocationResultCallback(
    val kind: Int,
    val target: Any?,
) : i_2() {

    override fun b(result: LocationResult) {
        when (kind) {
            0 -> {
                val location = result.a()
                if (location != null) {
                    val module = this.target as LocationModule
                    // The field is built from the fix's latitude, longitude and altitude, but uses
                    // the current wall-clock time.
                    module.geomagneticField = GeomagneticField(
                        location.latitude.toFloat(),
                        location.longitude.toFloat(),
                        location.altitude.toFloat(),
                        System.currentTimeMillis()
                    )
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val locations = result.a as List<Location>
                for (location in locations) {
                    (this.target as BridgeAdapter).pushLocation(location)
                }
            }
        }
    }
}
