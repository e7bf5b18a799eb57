package app.location

import android.os.Bundle
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import expo.modules.location.records.LocationResponse
import expo.modules.kotlin.Promise as Promise2
import qb.i_2
import state.EncoderState

/**
 * Emits location events for one watch; holder supplies the module, watch id and promise.
 */
class LocationUpdateCallback(private val holder: EncoderState) : i_2() {
    var locationAvailable = false

    override fun a(locationAvailability: LocationAvailability) {
        // A status below 1000 means locations are available; read only when a result has no
        // location.
        locationAvailable = locationAvailability.d < 1000
    }

    override fun b(locationResult: LocationResult) {
        val location = locationResult.a()
        if (location != null) {
            val module = holder.module as LocationModule
            val watchId = holder.watchId
            val response = LocationResponse(location)
            // Initial capacity 0; the bundle grows as keys are added.
            val bundle = Bundle(0)
            bundle.putBundle("location", response.toBundle(Bundle::class.java))
            bundle.putInt("watchId", watchId)
            module.sendEvent("Expo.locationChanged", bundle)
            return
        }
        // A result without a location rejects the promise with code 12 only when locations were
        // reported available; otherwise the error is not reported.
        if (locationAvailable) {
            val exception = LocationException(12)
            (holder.promise as Promise2).reject(exception)
            return
        }
        LocationException(11)
    }
}
