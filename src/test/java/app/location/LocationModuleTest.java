/*
 * Runs the ExpoLocation module inside a started registry while Robolectric's shadow location
 * manager, sensor manager and permission grants stand in for the device. setUp turns GPS on and
 * the network provider off, and keeps every Expo.locationChanged event sent to JavaScript. The
 * call helper idles the main looper so work the module posted there has run before the returned
 * promise is inspected. The tests cover position watches, current and last known fixes, provider
 * status, refusals without permission, geofencing tasks, heading watches driven by fake
 * accelerometer and magnetometer readings, and the task service's binder.
 */
package app.location;

import static app.ui.StartedRegistryKt.startedRegistry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import app.location.binding.LocationTaskBinder;
import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.Promise;
import expo.modules.location.records.LocationProviderStatus;
import expo.modules.location.services.LocationTaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** The location module as the app registers it, fed through the system's location manager. */
@RunWith(RobolectricTestRunner.class)
public class LocationModuleTest {
    private Application app;
    private ModuleRegistry registry;
    private ShadowLocationManager locations;
    /**
     * Filled by the listener added in setUp; JUnit makes a new instance for each test, so each
     * test starts with an empty list.
     */
    private final List<Map<String, ?>> changes = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // GPS on and network off give the provider status test two different values to check.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        registry = startedRegistry();
        // Keeps only location events; the lambda returns Unit because the listener is a Kotlin
        // function type.
        registry.addListener("ExpoLocation", (name, body) -> {
            if (name.equals("Expo.locationChanged")) changes.add(body);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamping the current time makes each fix fresh; the maxAge test ages one by setting an
        // earlier time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private Promise call(String function, Object... args) {
        Promise promise = registry.callFunction("ExpoLocation", function, List.of(args));
        // Idling before returning lets a promise the module settles on the main looper be checked
        // at once; one still waiting for a fix stays unsettled.
        shadowOf(Looper.getMainLooper()).idle();
        return promise;
    }

    @Test
    public void watchesPositionsUntilTheWatchIsRemoved() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Watch id 7 comes back as watchId in each event, as checked below.
        Promise watch = call("watchPositionImplAsync", 7, Map.of("accuracy", 6, "mayShowUserSettingsDialog", false));
        assertTrue(watch.isSettled());
        assertNull(watch.getError());

        locations.simulateLocation(fix(52.5, 13.4));
        // Idling lets the simulated fix reach the module's listener before the events are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes.size());
        assertEquals(7, changes.get(0).get("watchId"));
        Map<?, ?> coords = (Map<?, ?>) ((Map<?, ?>) changes.get(0).get("location")).get("coords");
        assertEquals(52.5, (Double) coords.get("latitude"), 1e-9);

        assertNull(call("removeWatchAsync", 7).getError());
        locations.simulateLocation(fix(48.1, 11.6));
        shadowOf(Looper.getMainLooper()).idle();
        // Still one event: after removeWatchAsync, the second fix must send nothing.
        assertEquals(1, changes.size());
    }

    @Test
    public void answersTheCurrentPositionAndTheProviderStatus() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Promise current = call("getCurrentPositionAsync", Map.of("accuracy", 4));
        // The promise waits for a new fix, so it is still open until the simulated location below
        // arrives.
        assertFalse(current.isSettled());
        locations.simulateLocation(fix(40.4, -3.7));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40.4, ((expo.modules.location.records.LocationResponse) current.getResult()).getCoords().getLatitude(), 1e-9);

        LocationProviderStatus status = (LocationProviderStatus) call("getProviderStatusAsync").getResult();
        assertEquals(Boolean.TRUE, status.getGpsAvailable());
        assertEquals(Boolean.FALSE, status.getNetworkAvailable());
        assertTrue(status.getLocationServicesEnabled());
        assertEquals(Boolean.TRUE, call("hasServicesEnabledAsync").getResult());
    }

    @Test
    public void lastKnownPositionHonoursMaxAge() {
        Location old = fix(59.3, 18.1);
        // 60 000 ms old, so a maxAge of 1000 rejects it, while the call with no maxAge still
        // returns it.
        old.setTime(System.currentTimeMillis() - 60_000);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, old);
        Object known = call("getLastKnownPositionAsync", Map.of()).getResult();
        assertEquals(59.3, ((expo.modules.location.records.LocationResponse) known).getCoords().getLatitude(), 1e-9);
        assertNull("older than maxAge", call("getLastKnownPositionAsync", Map.of("maxAge", 1000.0)).getResult());
    }

    @Test
    public void refusesWithoutPermission() {
        // No permission was granted in this test, so both calls are refused with coded errors;
        // geofencing fails even with an empty region list.
        Promise watch = call("watchPositionImplAsync", 1, Map.of("accuracy", 3));
        assertEquals("ERR_LOCATION_UNAUTHORIZED", watch.getError().getCode());
        Promise geofencing = call("startGeofencingAsync", "fence", Map.of("regions", List.of()));
        assertEquals("ERR_NO_BACKGROUND_PERMISSIONS", geofencing.getError().getCode());
    }

    @Test
    public void startsAndStopsGeofencingTasks() {
        // Geofencing also needs the background permission, not just fine location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Map<String, Object> region = Map.of("identifier", "home", "latitude", 1.5, "longitude", 2.5, "radius", 100.0);
        assertNull(call("startGeofencingAsync", "fence", Map.of("regions", List.of(region))).getError());
        assertEquals(Boolean.TRUE, call("hasStartedGeofencingAsync", "fence").getResult());
        // A geofencing task under a name does not count as a location updates task under that
        // name.
        assertEquals(Boolean.FALSE, call("hasStartedLocationUpdatesAsync", "fence").getResult());
        assertNull(call("stopGeofencingAsync", "fence").getError());
        assertEquals(Boolean.FALSE, call("hasStartedGeofencingAsync", "fence").getResult());
    }

    @Test
    public void watchesTheHeadingUntilItsWatchIsRemoved() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are added before watchDeviceHeading, so they are present when the module
        // registers for readings.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        List<Map<String, ?>> headings = new ArrayList<>();
        // A second listener, for heading events only; the one from setUp gets these as well and
        // ignores them.
        registry.addListener("ExpoLocation", (name, body) -> {
            if (name.equals("Expo.headingChanged")) headings.add(body);
            return kotlin.Unit.INSTANCE;
        });
        call("watchDeviceHeading", 3);
        // Lying flat, the field pointing north and down: heading 0.
        shadowOf(sensors).sendSensorEventToListeners(reading(sensors, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f));
        shadowOf(sensors).sendSensorEventToListeners(reading(sensors, Sensor.TYPE_MAGNETIC_FIELD, 0f, 20f, -40f));
        // The two readings together must give exactly one heading event.
        assertEquals(1, headings.size());
        assertEquals(3, headings.get(0).get("watchId"));
        // The 0.5 degree tolerance absorbs float rounding in the orientation maths.
        assertEquals(0.0, (Double) ((Map<?, ?>) headings.get(0).get("heading")).get("magHeading"), 0.5);

        assertNull(call("removeWatchAsync", 3).getError());
        // A different field reading after removal must send no further event.
        shadowOf(sensors).sendSensorEventToListeners(reading(sensors, Sensor.TYPE_MAGNETIC_FIELD, 20f, 0f, -40f));
        assertEquals(1, headings.size());
    }

    /**
     * Builds the event for the type's default sensor, which is the one the module looks up through
     * the sensor manager.
     */
    private static SensorEvent reading(SensorManager sensors, int type, float x, float y, float z) {
        return SensorEventBuilder.newBuilder(sensors.getDefaultSensor(type), new float[] {x, y, z}).build();
    }

    @Test
    public void taskServiceBindsToItself() {
        LocationTaskService service = Robolectric.setupService(LocationTaskService.class);
        // The binder returned by onBind exposes, as its service field, the very service that
        // created it.
        assertSame(service, ((LocationTaskBinder) service.onBind(new Intent(app, LocationTaskService.class))).service);
    }
}
