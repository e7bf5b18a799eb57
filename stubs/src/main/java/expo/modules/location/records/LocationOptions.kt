/*
 * Stand-in for expo-location's records (Expo host): the options, answers and events the location
 * module exchanges with JavaScript.
 */
package expo.modules.location.records

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class LocationOptions : Record {
  @Field var accuracy: Int = 3
  @Field var distanceInterval: Int? = null
  @Field var mayShowUserSettingsDialog: Boolean = true
  @Field var timeInterval: Long? = null
}

class LocationLastKnownOptions : Record {
  @Field var maxAge: Double? = null
  @Field var requiredAccuracy: Double? = null
}

class LocationProviderStatus : Record {
  @Field var backgroundModeEnabled: Boolean? = null
  @Field var gpsAvailable: Boolean? = null
  @Field var networkAvailable: Boolean? = null
  @Field var locationServicesEnabled: Boolean = false
  @Field var passiveAvailable: Boolean? = null
}

enum class GeofencingRegionState { UNKNOWN, INSIDE, OUTSIDE }

class Region : Record {
  @Field var identifier: String? = null
  @Field var latitude: Double = 0.0
  @Field var longitude: Double = 0.0
  @Field var notifyOnEnter: Boolean? = true
  @Field var notifyOnExit: Boolean? = true
  @Field var radius: Double? = null
  @Field var state: GeofencingRegionState = GeofencingRegionState.UNKNOWN

  fun toMap(): Map<String, Any?> = mapOf(
    "identifier" to identifier, "latitude" to latitude, "longitude" to longitude,
    "notifyOnEnter" to notifyOnEnter, "notifyOnExit" to notifyOnExit, "radius" to radius, "state" to state.ordinal,
  )
}

class GeofencingOptions : Record {
  @Field var regions: List<Region> = emptyList()

  fun toMap(): Map<String, Any?> = mapOf("regions" to regions.map { it.toMap() })
}
