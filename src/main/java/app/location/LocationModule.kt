/*
 * Registers the module's JS functions, each backed by a module method or by a function object that
 * holds the module. Position requests check permissions with m(), map the JS accuracy to
 * LocationParams and then to a priority code or LocationRequest, optionally run the settings check
 * h(), and then settle the Promise from LocationProvider task listeners. Position watches share
 * the b and c maps, keyed by watch id. Heading state in k, i, j, l, m and geomagneticField is
 * written by the sensor listener and read by emitHeading. Suspending helpers wrap provider tasks
 * and resume with null on failure or cancel.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import app.tasks.TaskManager
import com.google.android.gms.location.LocationRequest
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import expo.modules.location.records.LocationLastKnownOptions
import expo.modules.location.records.LocationOptions
import expo.modules.location.records.LocationResponse
import ir.j_2
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import provider.LocationProvider
import state.EncoderState
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.typeOf
import kotlin.coroutines.resume

/**
 * The location module: current, last known and watched positions, the device heading, provider
 * status and geofencing tasks. Its functions are the function objects of this package.
 */
class LocationModule : Module() {
    /**
     * This is read on every access and throws IllegalStateException while there is no React
     * context, so sensorManager, h() and granted() can throw it too.
     */
    val mContext: Context
        get() = appContext.reactContext ?: throw IllegalStateException("No Android context")

    /**
     * Built on first access from the context at that moment. A throwing initializer leaves it
     * unbuilt, so a later access tries again.
     */
    val mLocationProvider: LocationProvider by lazy { LocationProvider(mContext) }

    /**
     * appContext.taskManager is read only when this Lazy is first resolved.
     */
    val taskManagerLazy: Lazy<TaskManager> = lazy { appContext.taskManager }
    /**
     * Returns the same Lazy object each time, so every caller shares one TaskManager.
     */
    val taskManager: Lazy<TaskManager>
        get() = taskManagerLazy

    /** Position watches: the callback and the request of each watch id. */
    val b = HashMap<Int, qb.i_2>()
    /**
     * Filled together with b in watchPosition, under the same watch id.
     */
    val c = HashMap<Int, LocationRequest>()

    /** Watch ids of motion activity updates. */
    val p = LinkedHashSet<Int>()

    /** Heading watch: its id (0 for none), the latest sensor readings, azimuth and accuracy. */
    var k = 0
    /**
     * Latest accelerometer reading; j holds the latest magnetic field reading. Each is replaced by
     * a clone of the event's array, so later events do not change the stored values.
     */
    var i = FloatArray(9)
    var j = FloatArray(9)
    /**
     * Last true heading emitted; endUpdates sets it back to 0.
     */
    var l = 0f
    /**
     * Sensor accuracy from onAccuracyChanged, sent with each heading; it starts at 0.
     */
    var m = 0
    var geomagneticField: GeomagneticField? = null
    /**
     * A second accessor over geomagneticField. Null means emitHeading adds no declination.
     */
    var a: GeomagneticField?
        get() = geomagneticField
        set(value) {
            geomagneticField = value
        }

    /**
     * Looked up again on every read, so it needs a context just as mContext does.
     */
    private val sensorManager: SensorManager
        get() = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * One listener serves both sensors. A reading from either one triggers emitHeading with the
     * other sensor's latest stored values.
     */
    private val headingListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // Any type other than the accelerometer is taken as magnetic field. This holds because
            // startUpdates registers only these two sensors.
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) i = event.values.clone() else j = event.values.clone()
            emitHeading()
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            // Both sensors write this one field, so it holds the accuracy of whichever sensor
            // changed last.
            m = accuracy
        }
    }

    /**
     * Argument types come from the local typeOf over class providers. args adapts Function1
     * bodies, and withPromise splits a trailing Promise off the arguments.
     */
    override fun definition() = ModuleDefinition {
        Name("ExpoLocation")
        Events("Expo.locationChanged", "Expo.headingChanged", "Expo.motionActivityChanged")

        register("getProviderStatusAsync", true, emptyList(), ProviderStatusTask(this@LocationModule))
        register("hasServicesEnabledAsync", true, emptyList(), args(LocationEnabledCheck(this@LocationModule)))
        withPromise("getCurrentPositionAsync", listOf(typeOf(LocationOptionsSupplier()))) { args, promise ->
            getCurrentPosition(args[0] as LocationOptions, promise)
        }
        // runBlocking holds the calling thread until the last-location task settles. A null
        // location gives null rather than a LocationResponse.
        register("getLastKnownPositionAsync", true, listOf(LastKnownOptionsClassProvider())) { args ->
            runBlocking { getLastKnownLocation(this@LocationModule, args[0] as LocationLastKnownOptions) }?.let(::LocationResponse)
        }
        // args[0] is the watch id chosen in JS; it keys b and c.
        withPromise("watchPositionImplAsync", listOf(typeOf(IntTypeSupplier()), typeOf(LocationOptionsSupplierAlt()))) { args, promise ->
            watchPosition(args[0] as Int, args[1] as LocationOptions, promise)
        }
        register("removeWatchAsync", true, listOf(typeOf(IntTypeSupplierAlt())), args(RemoveLocationFunction(this@LocationModule)))
        register("watchDeviceHeading", true, listOf(typeOf(IntTypeSupplierOther())), args(PriorityHandler(this@LocationModule)))
        register("startGeofencingAsync", true, listOf(typeOf(StringClassProvider()), typeOf(GeofencingOptionsClassProvider())), GeofenceRegistrationTask(this@LocationModule))
        register("hasStartedGeofencingAsync", true, listOf(typeOf(StringClassProvider2())), HasTaskSyncFunction(this@LocationModule))
        register("stopGeofencingAsync", true, listOf(typeOf(StringClassSupplier())), UnregisterTaskSyncFunction(this@LocationModule))
        register("hasStartedLocationUpdatesAsync", true, listOf(typeOf(StringClassSupplierAlt())), ModuleTaskCheck(this@LocationModule))

        // The sensors are stopped first, and then each position watch is removed.
        OnDestroy {
            p()
            // The keys are copied first, so the loop does not walk b's live key set while watches
            // are removed.
            for (watchId in b.keys.toList()) RemoveLocationFunction(this@LocationModule).invoke(arrayOf(watchId))
        }
    }

    /** True when neither fine nor coarse location may be used. */
    fun m(): Boolean = !granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Starts the heading watch of watch id k. */
    fun o() {
        StartUpdatesAction(this).invoke()
    }

    /** Stops the heading sensors. */
    fun p() {
        // Unregisters the one listener from both sensors at once.
        sensorManager.unregisterListener(headingListener)
    }

    fun startUpdates() {
        val sensors = sensorManager
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            // A sensor type the device lacks is skipped without error. Both sensors use the UI
            // delay.
            sensors.getDefaultSensor(type)?.let { sensors.registerListener(headingListener, it, SensorManager.SENSOR_DELAY_UI) }
        }
    }

    /** Checks the location settings for request: -1 when a provider it can use is on, 0 otherwise. */
    fun h(request: LocationRequest, callback: SettingsResultCallback) {
        val manager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Priority 100, which priorityFor gives for HIGH, needs GPS; any other priority is
        // satisfied by network or GPS. Example: accuracy 3 gives priority 102, so a device with
        // only the network provider on gets -1.
        val usable = if (request.priority == 100) {
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else {
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        callback.onSettingsResult(if (usable) -1 else 0)
    }

    /**
     * Same as fetchCurrentLocation: one fix at priority 102, or null.
     */
    suspend fun getLocation(): Location? = fetchCurrentLocation(this)

    fun getCurrentPosition(options: LocationOptions, promise: Promise) {
        // Rejects with code 10 before any provider call.
        if (m()) {
            promise.reject(LocationException(10))
            return
        }
        val params = paramsFor(options)
        // A success with no location rejects with code 1; failure and cancellation both go to
        // LocationFailureListener.
        val fetch = {
            mLocationProvider.getCurrentLocation(priorityFor(params.accuracy))
                .addOnSuccessListener(X.b_2.c) { location ->
                    if (location == null) promise.reject(LocationException(1)) else promise.resolve(LocationResponse(location))
                }
                .addOnFailureListener(X.b_2.c, LocationFailureListener(promise))
                .addOnCanceledListener(X.b_2.c, LocationFailureListener(promise))
        }
        // The settings check runs only when a dialog may be shown. A result of -1 fetches and any
        // other result rejects with code 9; without the check the fetch runs directly.
        if (options.mayShowUserSettingsDialog) {
            h(requestFor(params), SettingsResultCallback { result -> if (result == -1) fetch() else promise.reject(LocationException(9)) })
        } else {
            fetch()
        }
    }

    fun watchPosition(watchId: Int, options: LocationOptions, promise: Promise) {
        if (m()) {
            promise.reject(LocationException(10))
            return
        }
        val request = requestFor(paramsFor(options))
        val callback = LocationUpdateCallback(EncoderState(this, watchId, promise))
        // A repeated watch id overwrites the earlier entries in both b and c.
        b[watchId] = callback
        c[watchId] = request
        try {
            // Updates arrive on the main looper. The promise resolves once the request is made,
            // and each fix then goes through LocationUpdateCallback with this watch id.
            mLocationProvider.requestLocationUpdates(request, callback, Looper.getMainLooper())
            promise.resolve(null)
        } catch (e: SecurityException) {
            // Becomes ERR_LOCATION, carrying the exception's message and the exception as its
            // cause.
            promise.reject(LocationException(e))
        }
    }

    private fun emitHeading() {
        // No event is sent while no heading watch is set (k is 0).
        if (k == 0) return
        val rotation = FloatArray(9)
        // No event is sent when the rotation matrix cannot be built from i and j. The inclination
        // matrix is discarded.
        if (!SensorManager.getRotationMatrix(rotation, FloatArray(9), i, j)) return
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        // Turns the azimuth from radians into degrees in [0, 360). Example: -1.5708 rad gives -90,
        // and adding 360 gives 270.
        val magnetic = ((Math.toDegrees(orientation[0].toDouble()) + 360) % 360).toFloat()
        // The declination of the last known place turns the magnetic heading into the true one.
        val trueHeading = (magnetic + (geomagneticField?.declination ?: 0f) + 360) % 360
        // Example: magnetic 350 with declination 15 gives (350 + 15 + 360) % 360 = 5.
        l = trueHeading
        val heading = Bundle().apply {
            putDouble("trueHeading", trueHeading.toDouble())
            putDouble("magHeading", magnetic.toDouble())
            putInt("accuracy", m)
        }
        // The event holds watch id k and a nested heading bundle.
        sendEvent("Expo.headingChanged", Bundle().apply {
            putInt("watchId", k)
            putBundle("heading", heading)
        })
    }

    /**
     * Reads mContext, so it throws when there is no context.
     */
    private fun granted(permission: String) = mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        /** Geofencing needs location and, from Android 10, background location permission. */
        @JvmStatic
        fun isPermissionDenied(module: LocationModule): Boolean =
            module.m() || (Build.VERSION.SDK_INT >= 29 && !module.granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION))

        /**
         * Uses the same test as isPermissionDenied.
         */
        @JvmStatic
        fun cannotUseTaskManager(module: LocationModule): Boolean = isPermissionDenied(module)

        /** Ends motion activity updates once no watch needs them. */
        @JvmStatic
        fun f(module: LocationModule) {
            // Clears every motion activity watch id at once, not just one.
            module.p.clear()
        }

        @JvmStatic
        fun beginUpdates(module: LocationModule) {
            // Calls p(), which stops the heading sensors.
            module.p()
        }

        @JvmStatic
        fun endUpdates(module: LocationModule) {
            // Resets only the last emitted heading.
            module.l = 0f
        }

        /**
         * A fix resumes the coroutine through LocationResumeLambda. Failure or cancel resumes with
         * null, and the isActive check skips resuming a coroutine that is no longer active.
         */
        @JvmStatic
        suspend fun fetchCurrentLocation(module: LocationModule): Location? = suspendCancellableCoroutine { continuation ->
            module.mLocationProvider.getCurrentLocation(102).addOnSuccessListener(X.b_2.c, LocationResumeLambda(j_2(continuation)) as (Location?) -> Any?)
                .addOnFailureListener(X.b_2.c) { if (continuation.isActive) continuation.resume(null) }
                .addOnCanceledListener(X.b_2.c) { if (continuation.isActive) continuation.resume(null) }
        }

        /** Waits until the location settings allow a balanced request; fails with code 9 otherwise. */
        @JvmStatic
        suspend fun requestLocation(module: LocationModule) {
            // These arguments match accuracy 3, so h() accepts network or GPS; the result goes to
            // ContinuationSettingsCallback.
            suspendCancellableCoroutine<Any?> { continuation ->
                module.h(LocationRequest(102, 3000L, 0f), ContinuationSettingsCallback(j_2(continuation)))
            }
        }

        /** The newest known fix, unless it is older than maxAge or less precise than requiredAccuracy. */
        @JvmStatic
        suspend fun getLastKnownLocation(module: LocationModule, options: LocationLastKnownOptions?): Location? {
            // A null location, a failure or a cancel all return null here, before any check runs.
            val location = suspendCancellableCoroutine<Location?> { continuation ->
                module.mLocationProvider.getLastLocation().addOnSuccessListener(X.b_2.c, LocationResumeLambda(j_2(continuation)) as (Location?) -> Any?)
                    .addOnFailureListener(X.b_2.c) { if (continuation.isActive) continuation.resume(null) }
                    .addOnCanceledListener(X.b_2.c) { if (continuation.isActive) continuation.resume(null) }
            } ?: return null
            val maxAge = options?.maxAge
            val requiredAccuracy = options?.requiredAccuracy
            // maxAge is compared in milliseconds with the fix's time. Example: maxAge 60000 and a
            // fix 90000 ms old gives null.
            if (maxAge != null && System.currentTimeMillis() - location.time > maxAge) return null
            // A larger accuracy radius is worse. Example: requiredAccuracy 50 rejects a fix with
            // accuracy 120.
            if (requiredAccuracy != null && location.accuracy > requiredAccuracy) return null
            return location
        }

        /** Accuracy 1 to 6: priority, smallest distance and interval; other values count as 3. */
        private fun paramsFor(options: LocationOptions): LocationParams {
            // Example: accuracy 4 gives HIGH, distance 50 and interval 2000.
            val params = when (options.accuracy) {
                1 -> LocationParams(LocationPriority.LOWEST, 3000f, 10000L)
                2 -> LocationParams(LocationPriority.LOW, 1000f, 5000L)
                4 -> LocationParams(LocationPriority.HIGH, 50f, 2000L)
                5 -> LocationParams(LocationPriority.HIGH, 25f, 1000L)
                6 -> LocationParams(LocationPriority.HIGH, 0f, 500L)
                else -> LocationParams(LocationPriority.MEDIUM, 100f, 3000L)
            }
            // timeInterval and distanceInterval from the options override the table; the distance
            // is converted to Float.
            options.timeInterval?.let { params.interval = it }
            options.distanceInterval?.let { params.distance = it.toFloat() }
            return params
        }

        /**
         * LOW and MEDIUM both map to 102.
         */
        private fun priorityFor(priority: LocationPriority) = when (priority) {
            LocationPriority.LOWEST -> 104
            LocationPriority.HIGH -> 100
            else -> 102
        }

        /**
         * Builds the request from the priority code, the interval and the distance.
         */
        private fun requestFor(params: LocationParams) = LocationRequest(priorityFor(params.accuracy), params.interval, params.distance)

        /**
         * An unchecked cast: null elements reach the function as they are.
         */
        @Suppress("UNCHECKED_CAST")
        private fun args(function: Function1<Array<Any>, Any?>): (Array<Any?>) -> Any? = { function(it as Array<Any>) }

        /**
         * Appends the Promise type to the declared types. The body gets a copy of the arguments
         * without the last one, and that last one is cast to Promise.
         */
        private fun ModuleDefinitionBuilder.withPromise(name: String, types: List<KType>, body: (Array<Any?>, Promise) -> Unit) =
            register(name, true, types + typeOf<Promise>()) { args -> body(args.copyOf(args.size - 1), args.last() as Promise) }

        /**
         * A non-nullable KType for the class, with no type arguments or annotations.
         */
        private fun typeOf(kClass: KClass<*>): KType = object : KType {
            override val classifier = kClass
            override val arguments = emptyList<KTypeProjection>()
            override val isMarkedNullable = false
            override val annotations = emptyList<Annotation>()
        }
    }
}
