/*
 * Drives the LiveActivity module through the started registry with a small call helper, then reads
 * the ongoing notification back from the shadow NotificationManager. Start fills the title and
 * text from the trip's next stop, ETA and distance; update rewrites them, and end removes the
 * notification. Once notifications are disabled the module reports activities as off and starts
 * nothing.
 */
package expo.modules.liveactivity;

import static app.ui.StartedRegistryKt.startedRegistry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import expo.modules.kotlin.ModuleRegistry;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live activity as JavaScript drives it: start, update and end of its ongoing notification. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityModuleTest {

    @Test
    public void startUpdateAndEndShowTheTripInTheNotificationBar() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ModuleRegistry registry = startedRegistry();

        assertEquals(true, call(registry, "areActivitiesEnabled"));
        // The first map holds the trip's names and the second its changing state; start resolves
        // with the activity id.
        assertEquals("android-live-activity", call(registry, "start",
                Map.of("tripName", "Morning", "originName", "Home", "destinationName", "Office"),
                Map.of("etaMinutes", 7, "distanceMeters", 2345.0, "nextStopName", "Central", "progressFraction", 0.5)));
        // Both start and update post under this one notification id.
        Notification shown = shadowOf(manager).getNotification(47001);
        assertEquals("→ Central", shadowOf(shown).getContentTitle().toString());
        // Here 7 minutes and 2345 meters give "2.3 km", one decimal.
        assertEquals("7 min · 2.3 km", shadowOf(shown).getContentText().toString());
        assertEquals("live_activity_destination", shown.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("live_activity_destination").getImportance());
        assertEquals(true, call(registry, "hasActiveActivity"));

        // etaText replaces the minutes. At 12600 meters the distance shows as "13 km", with no
        // decimal.
        call(registry, "update", Map.of("etaText", "Soon", "distanceMeters", 12600.0, "nextStopName", "Park"));
        shown = shadowOf(manager).getNotification(47001);
        assertEquals("→ Park", shadowOf(shown).getContentTitle().toString());
        assertEquals("Soon · 13 km", shadowOf(shown).getContentText().toString());

        call(registry, "end");
        assertNull(shadowOf(manager).getNotification(47001));
        assertEquals(false, call(registry, "hasActiveActivity"));
        // An update after end posts nothing and raises no error.
        call(registry, "update", Map.of("nextStopName", "Nowhere"));
        assertNull("an update after end posts nothing", shadowOf(manager).getNotification(47001));

        shadowOf(manager).setNotificationsEnabled(false);
        assertEquals(false, call(registry, "areActivitiesEnabled"));
        // Start resolves with null instead of rejecting.
        assertNull("no activity starts while notifications are off", call(registry, "start", Map.of(), Map.of("nextStopName", "Central")));
        assertNull(shadowOf(manager).getNotification(47001));
    }

    /**
     * Waits up to five seconds, fails the test on any rejection, and returns the resolved value.
     */
    private static Object call(ModuleRegistry registry, String function, Object... args) {
        expo.modules.kotlin.Promise promise = registry.callFunction("LiveActivity", function, List.of(args)).await(5000);
        assertNull(promise.getError());
        return promise.getResult();
    }
}
