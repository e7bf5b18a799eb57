/*
 * expo-location's records: the options, answers and events the location
 * module exchanges with JavaScript.
 */
package expo.modules.location.records

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * accuracy is an integer level defaulting to 3; the distance and time intervals stay null when
 * omitted, and the settings dialog may be shown unless turned off.
 */
class LocationOptions : Record {
  @Field var accuracy: Int = 3
  @Field var distanceInterval: Int? = null
  @Field var mayShowUserSettingsDialog: Boolean = true
  @Field var timeInterval: Long? = null
}

/**
 * Both limits are optional and null when not given.
 */
class LocationLastKnownOptions : Record {
  @Field var maxAge: Double? = null
  @Field var requiredAccuracy: Double? = null
}

/**
 * Only locationServicesEnabled always has a value, false by default; the other flags stay null
 * until filled in.
 */
class LocationProviderStatus : Record {
  @Field var backgroundModeEnabled: Boolean? = null
  @Field var gpsAvailable: Boolean? = null
  @Field var networkAvailable: Boolean? = null
  @Field var locationServicesEnabled: Boolean = false
  @Field var passiveAvailable: Boolean? = null
}

/**
 * Region.toMap sends the state as its ordinal (UNKNOWN 0, INSIDE 1, OUTSIDE 2), so reordering
 * these constants changes what is sent.
 */
enum class GeofencingRegionState { UNKNOWN, INSIDE, OUTSIDE }

class Region : Record {
  @Field var identifier: String? = null
  @Field var latitude: Double = 0.0
  @Field var longitude: Double = 0.0
  /**
   * Notifying on enter and on exit is on by default, though either may be set to null.
   */
  @Field var notifyOnEnter: Boolean? = true
  @Field var notifyOnExit: Boolean? = true
  @Field var radius: Double? = null
  @Field var state: GeofencingRegionState = GeofencingRegionState.UNKNOWN

  /**
   * Puts every field under its own name, with state as an integer; a default Region maps to
   * latitude 0.0, radius null and state 0.
   */
  fun toMap(): Map<String, Any?> = mapOf(
    "identifier" to identifier, "latitude" to latitude, "longitude" to longitude,
    "notifyOnEnter" to notifyOnEnter, "notifyOnExit" to notifyOnExit, "radius" to radius, "state" to state.ordinal,
  )
}

class GeofencingOptions : Record {
  @Field var regions: List<Region> = emptyList()

  /**
   * Converts each region in list order, giving an empty list under regions when none were set.
   */
  fun toMap(): Map<String, Any?> = mapOf("regions" to regions.map { it.toMap() })
}

class LocationTaskServiceOptions : Record {
  @Field var killServiceOnDestroy: Boolean? = null
  @Field var notificationBody: String? = null
  @Field var notificationColor: String? = null
  @Field var notificationTitle: String? = null
}

class GeocodeResponse : Record {
  @Field var latitude: Double = 0.0
  @Field var longitude: Double = 0.0
  @Field var accuracy: Float? = null
  @Field var altitude: Double? = null
}

class ReverseGeocodeLocation : Record {
  @Field var latitude: Double = 0.0
  @Field var longitude: Double = 0.0
  @Field var accuracy: Float? = null
  @Field var altitude: Double? = null
}

class ReverseGeocodeResponse : Record {
  @Field var city: String? = null
  @Field var district: String? = null
  @Field var streetNumber: String? = null
  @Field var street: String? = null
  @Field var region: String? = null
  @Field var subregion: String? = null
  @Field var country: String? = null
  @Field var postalCode: String? = null
  @Field var name: String? = null
  /**
   * isoCountryCode is the one field that is never null; it starts empty, while every other part of
   * the address starts null.
   */
  @Field var isoCountryCode: String = ""
  @Field var timezone: String? = null
  @Field var formattedAddress: String? = null
}

/**
 * accuracy is an integer, unlike the two headings, and all three start at 0.
 */
class Heading : Record {
  @Field var trueHeading: Double = 0.0
  @Field var magHeading: Double = 0.0
  @Field var accuracy: Int = 0
}

class HeadingEventResponse : Record {
  @Field var watchId: Int? = null
  @Field var heading: Heading? = null
}

class PermissionDetailsLocationAndroid : Record {
  @Field var accuracy: String = "none"
}

/**
 * Only granted has a non-null default, false; the Android details are a nested record or null.
 */
class PermissionRequestResponse : Record {
  @Field var canAskAgain: Boolean? = null
  @Field var expires: String? = null
  @Field var granted: Boolean = false
  @Field var status: String? = null
  @Field var android: PermissionDetailsLocationAndroid? = null
}

enum class MotionActivityConfidence { LOW, MEDIUM, HIGH }

class MotionActivityStateRecord(
  @Field var confidence: MotionActivityConfidence = MotionActivityConfidence.LOW,
  @Field var detected: Boolean = false,
) : Record

/**
 * Each field gets its own new default state record, so no two activities share one instance.
 */
class MotionActivitiesRecord(
  @Field var automotive: MotionActivityStateRecord = MotionActivityStateRecord(),
  @Field var cycling: MotionActivityStateRecord = MotionActivityStateRecord(),
  @Field var running: MotionActivityStateRecord = MotionActivityStateRecord(),
  @Field var walking: MotionActivityStateRecord = MotionActivityStateRecord(),
  @Field var stationary: MotionActivityStateRecord = MotionActivityStateRecord(),
  @Field var unknown: MotionActivityStateRecord = MotionActivityStateRecord(),
) : Record

/**
 * timestamp is a Double starting at 0.0; activities starts with every state at LOW and not
 * detected.
 */
class MotionActivityObjectRecord(
  @Field var activities: MotionActivitiesRecord = MotionActivitiesRecord(),
  @Field var timestamp: Double = 0.0,
) : Record
