/* expo-location's location answer record: a fix as JavaScript sees it. */
package expo.modules.location.records

import android.location.Location
import android.os.Build
import android.os.Bundle
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class LocationObjectCoords : Record {
  @Field var latitude: Double? = null
  @Field var longitude: Double? = null
  @Field var altitude: Double? = null
  @Field var accuracy: Double? = null
  @Field var altitudeAccuracy: Double? = null
  @Field var heading: Double? = null
  @Field var speed: Double? = null

  constructor()

  /**
   * Copies a fix into the fields; each of them gets a value except altitudeAccuracy, which may
   * stay null.
   */
  constructor(location: Location) {
    latitude = location.latitude
    longitude = location.longitude
    altitude = location.altitude
    accuracy = location.accuracy.toDouble()
    // Vertical accuracy exists only from API 26, and only when the fix carries it; otherwise the
    // field stays null.
    altitudeAccuracy = if (Build.VERSION.SDK_INT >= 26 && location.hasVerticalAccuracy()) location.verticalAccuracyMeters.toDouble() else null
    heading = location.bearing.toDouble()
    speed = location.speed.toDouble()
  }

  /**
   * Writes only the non-null values, so a field left null is missing from the bundle rather than
   * present as null.
   */
  fun toBundle(): Bundle = Bundle().apply {
    latitude?.let { putDouble("latitude", it) }
    longitude?.let { putDouble("longitude", it) }
    altitude?.let { putDouble("altitude", it) }
    accuracy?.let { putDouble("accuracy", it) }
    altitudeAccuracy?.let { putDouble("altitudeAccuracy", it) }
    heading?.let { putDouble("heading", it) }
    speed?.let { putDouble("speed", it) }
  }
}

class LocationResponse : Record {
  @Field var coords: LocationObjectCoords? = null
  @Field var timestamp: Double? = null
  @Field var mocked: Boolean? = null

  constructor()

  constructor(location: Location) {
    coords = LocationObjectCoords(location)
    // The fix's time in milliseconds, a Long widened to Double.
    timestamp = location.time.toDouble()
    mocked = location.isFromMockProvider
  }

  /**
   * Nests coords as its own bundle under coords and, like that bundle, leaves out any field that
   * is null.
   */
  fun toBundle(type: Class<Bundle>): Bundle = Bundle().apply {
    coords?.let { putBundle("coords", it.toBundle()) }
    timestamp?.let { putDouble("timestamp", it) }
    mocked?.let { putBoolean("mocked", it) }
  }
}
