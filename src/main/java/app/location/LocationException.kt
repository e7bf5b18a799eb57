package app.location

import expo.modules.kotlin.exception.CodedException

/**
 * The location module's errors, by the codes its functions throw: 1 no current location, 6 no
 * background permission, 7 request cancelled, 9 location settings not satisfied, 10 no location
 * permission, 11 a result without a location, 12 location unavailable.
 */
class LocationException : CodedException {
    constructor(code: Int) : super(codeName(code), messageFor(code), null)

    constructor(cause: Throwable) : super("ERR_LOCATION", cause.message, cause)

    private companion object {
        fun codeName(code: Int) = when (code) {
            1 -> "ERR_CURRENT_LOCATION_IS_UNAVAILABLE"
            6 -> "ERR_NO_BACKGROUND_PERMISSIONS"
            7 -> "ERR_LOCATION_REQUEST_CANCELLED"
            9 -> "ERR_LOCATION_SETTINGS_UNSATISFIED"
            10 -> "ERR_LOCATION_UNAUTHORIZED"
            11 -> "ERR_NO_LOCATION"
            12 -> "ERR_LOCATION_UNAVAILABLE"
            else -> "ERR_LOCATION_$code"
        }

        fun messageFor(code: Int) = when (code) {
            1 -> "Current location is unavailable. Make sure that location services are enabled"
            6 -> "Background location permission has not been granted"
            7 -> "The location request was cancelled"
            9 -> "Location request failed due to unsatisfied device settings"
            10 -> "Not authorized to use location services"
            11 -> "The location result holds no location"
            12 -> "Location is unavailable"
            else -> "Location error $code"
        }
    }
}
