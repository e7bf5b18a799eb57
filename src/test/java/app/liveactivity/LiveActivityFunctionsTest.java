package app.liveactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import expo.modules.liveactivity.LiveActivityModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live activity's function bodies on a registered module: start, update, check and end. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityFunctionsTest {

    @Test
    public void startReturnsTheIdAndEndRemovesTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ((com.ralviria.mobile.MainApplication) app).getReactHost().start();
        LiveActivityModule module = (LiveActivityModule) ((com.ralviria.mobile.MainApplication) app).getReactHost().getModuleRegistry().getModule("LiveActivity");
        LiveActivityModule.ActivityAttributes trip = new LiveActivityModule.ActivityAttributes("Morning", "Home", "Office", null);

        assertEquals(true, new NotificationsEnabledCheck(module).invoke(new Object[0]));
        Object id = new ActivityStarter(module).invoke(new Object[] {trip, state("Central")});
        assertEquals("android-live-activity", id);
        assertEquals("→ Central", shadowOf(shadowOf(manager).getNotification(47001)).getContentTitle().toString());

        new StateUpdater(module).invoke(new Object[] {state("Park")});
        assertEquals("→ Park", shadowOf(shadowOf(manager).getNotification(47001)).getContentTitle().toString());
        assertTrue(new ActivityNotificationChecker(module).invoke(new Object[0]));

        new ActivityEnder(module).invoke(new Object[0]);
        assertNull(shadowOf(manager).getNotification(47001));
        assertEquals(false, new ActivityNotificationChecker(module).invoke(new Object[0]));
    }

    private static LiveActivityModule.ActivityState state(String nextStop) {
        return new LiveActivityModule.ActivityState(5, null, 800.0, 0.5, nextStop, null, null, null, "DRIVING", 0.0, null);
    }
}
