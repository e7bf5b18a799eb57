/*
 * Derives layout constraints from a fraction and turns LocationOptions into location requests for
 * a continuous subscription or a one-shot fetch. createLocationConfig maps accuracy levels 1 to 6
 * to a priority, a distance and an interval. buildLocationRequest validates those values and
 * copies them into a LocationRequest. requestLocationUpdates stores the listener and request under
 * a watch id in the module's maps before subscribing on the main looper. getCurrentLocation routes
 * the task's success, failure and cancellation into a ResultPromise.
 */
package app.account.ui

import android.os.Looper
import android.os.WorkSource
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import expo.modules.location.records.LocationOptions
import app.location.DispatchFunction
import app.location.LocationException
import app.location.LocationFailureListener
import app.location.LocationModule
import app.location.LocationParams
import app.location.LocationPriority
import location.LocationUpdateListener
import promises.ResultPromise
import units.Constraints
import measure.RowColumnMeasurer
import layout.ConstraintsFactory
import provider.LocationProvider
import tasks.CancelToken
import tasks.PriorityValidator
import checks.Preconditions
import requests.RequestBuilder
import dispatch2.ActionDispatcher
import executors.TaskExecutors

/**
 * Returns constraints with zero minimums and the incoming max height. When minWidth and maxW
 * differ, the max width is the fraction in pixels clamped to [minWidth, maxW].
 */
fun constrainSize(constraints: Long, forceFill: Boolean, accuracy: Int, fraction: Float): Long {
    // The width only stays bounded when it matters for the given mode.
    val maxW = if (!forceFill && accuracy != 2 && accuracy != 4 && accuracy != 5 ||
        !Constraints.hasBoundedWidth(constraints)
    ) {
        // The width is left open in two cases: without forceFill and with an accuracy other than
        // 2, 4 or 5, or when the incoming width is unbounded.
        Int.MAX_VALUE
    } else {
        Constraints.maxWidth(constraints)
    }

    val minWidth = Constraints.minWidth(constraints)
    val height = Constraints.maxHeight(constraints)

    return ConstraintsFactory.create(
        minWidth = 0,
        maxWidth = if (minWidth != maxW) {
            // Example: minWidth 100, maxW 400 and a fraction worth 600 pixels give a max width of
            // 400.
            val coercedWidth = RowColumnMeasurer.toPixels(fraction).coerceIn(
                minimumValue = minWidth,
                maximumValue = maxW
            )
            coercedWidth
        } else {
            maxW
        } ,
        minHeight = 0,
        maxHeight = height
    )
}

/**
 * Returns false for a null context or when the service is not a LocationManager.
 */
fun isNetworkProviderEnabled(context: com.facebook.react.bridge.ReactApplicationContext?): Boolean {
    val manager = context?.getSystemService(android.content.Context.LOCATION_SERVICE)
    if (manager is android.location.LocationManager) {
        return manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
    }
    return false
}

/**
 * Higher levels use a smaller distance and a shorter interval, and any level outside 1 to 6 gets
 * the same values as level 3.
 */
fun createLocationConfig(options: LocationOptions): LocationParams {
    val params = when (options.accuracy) {
        1 -> LocationParams(LocationPriority.LOWEST, 3000f, 10000L)
        2 -> LocationParams(LocationPriority.LOW, 1000f, 5000L)
        3 -> LocationParams(LocationPriority.MEDIUM, 100f, 3000L)
        4 -> LocationParams(LocationPriority.HIGH, 50f, 2000L)
        5 -> LocationParams(LocationPriority.HIGH, 25f, 1000L)
        6 -> LocationParams(LocationPriority.HIGH, 0f, 500L)
        else -> LocationParams(LocationPriority.MEDIUM, 100f, 3000L)
    }

    val timeInterval = options.timeInterval
    // An explicit timeInterval overrides only the interval, so accuracy 4 with timeInterval 750
    // gives 750 ms but keeps a distance of 50.
    if (timeInterval != null) {
        params.interval = timeInterval.toLong()
    }

    val distanceInterval = options.distanceInterval
    if (distanceInterval != null) {
        // The distance is truncated to a whole number before storing, so 12.7 becomes 12.0.
        params.distance = distanceInterval.toInt().toFloat()
    }

    return params
}

fun buildLocationRequest(options: LocationOptions): LocationRequest {
    val settings = createLocationConfig(options)

    // This grouping is separate from the LocationPriority chosen in createLocationConfig: 1 is low
    // power, 2 and 3 are balanced, 4 to 6 are high accuracy, and anything else is balanced.
    val priority = when (options.accuracy) {
        1 -> Priority.PRIORITY_LOW_POWER
        2, 3 -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
        4, 5, 6 -> Priority.PRIORITY_HIGH_ACCURACY
        else -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
    }

    // The interval, the minimum interval and the max update delay all take the one config
    // interval.
    val interval = settings.interval
    val minInterval = settings.interval


    val maxUpdateDelay = settings.interval
    val minUpdateDistance = settings.distance
    val maxUpdateAgeMillis = -1L

    // These checks reject a negative interval or distance, such as one coming from a negative
    // timeInterval option.
    Preconditions.checkArgument(
        "intervalMillis must be greater than or equal to 0",
        interval >= 0
    )
    Preconditions.checkArgument(
        "minUpdateIntervalMillis must be greater than or equal to 0, or IMPLICIT_MIN_UPDATE_INTERVAL",
        minInterval == -1L || minInterval >= 0
    )
    Preconditions.checkArgument(
        "maxUpdateDelayMillis must be greater than or equal to 0",
        maxUpdateDelay >= 0
    )
    Preconditions.checkArgument(
        "minUpdateDistanceMeters must be greater than or equal to 0",
        minUpdateDistance >= 0
    )

    PriorityValidator.validate(priority)

    // Because minInterval equals interval and maxUpdateAgeMillis is -1, the derived minimum
    // interval, max delay and max age all resolve to interval. For example, accuracy 5 gives 1000
    // ms for all of them.
    return LocationRequest(
        priority,
        interval,
        if (minInterval == -1L) interval else minInterval.coerceAtMost(interval),
        maxUpdateDelay.coerceAtLeast(interval),
        Long.MAX_VALUE,
        Long.MAX_VALUE,
        Int.MAX_VALUE,
        minUpdateDistance,
        true,
        if (maxUpdateAgeMillis == -1L) interval else maxUpdateAgeMillis,
        0,
        0,
        false,
        WorkSource(null),
        null
    )
}

/**
 * The listener and request are stored under watchId before subscribing, and any earlier entry for
 * the same id is overwritten. Each update goes to module.onLocationUpdate along with the watch id
 * and this promise.
 */
fun requestLocationUpdates(
    module: LocationModule,
    request: LocationRequest,
    watchId: Int,
    promise: ResultPromise
) {
    val locationProvider = module.mLocationProvider
    val listener = LocationUpdateListener { location ->
        module.onLocationUpdate(watchId, location, promise)
    }

    module.callbacks[watchId] = listener
    module.requests[watchId] = request

    // The promise resolves with null once the subscription call returns, and a SecurityException
    // rejects it with a LocationException.
    try {
        locationProvider.requestUpdates(request, listener, Looper.getMainLooper())
        promise.resolve(null)
    } catch (error: SecurityException) {
        val exception = LocationException(error)
        promise.reject(exception)
    }
}

/**
 * Requests a single location with the cancel token attached, then completes the promise from the
 * returned task.
 */
fun getCurrentLocation(
    locationProvider: LocationProvider,
    cancelToken: CancelToken,
    promise: ResultPromise
) {
    try {
        val builder = RequestBuilder.create()
        builder.callback = ActionDispatcher(
          request = cancelToken
        )
        builder.requestCode = 2415
        val task = locationProvider.getCurrentLocation(0, builder.build())
        // Listeners run on the DIRECT executor. Success dispatches to the promise, while failure
        // and cancellation both go through LocationFailureListener.
        task.addOnSuccessListener(
          TaskExecutors.DIRECT,
          DispatchFunction(
              dispatch = promise
          )
        )
        task.addOnFailureListener(
          TaskExecutors.DIRECT,
          LocationFailureListener(
              request = promise
          )
        )
        task.addOnCanceledListener(TaskExecutors.DIRECT, LocationFailureListener(promise))
    } catch (e: SecurityException) {
        promise.reject(LocationException(e))
    }
}
