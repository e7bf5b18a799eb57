/*
 * Checks the OneSignal React Native module in two ways. First, a notification is opened through
 * the SDK's own activity, and the test waits up to ten seconds for the click event the module
 * forwards to its listener. It then reads the notification map out of that event's body. Second,
 * module metadata is read from ReactModuleProvider, whose info maps are keyed by module name.
 */
package app.onesignal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.model.ReactModuleInfo;
import com.onesignal.notifications.activities.NotificationOpenedActivity;
import com.onesignal.rnonesignalandroid.RNOneSignal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneSignalBridgeTest {
    /** The OneSignal SDK opens a notification; the app's click listener hands it to JavaScript. */
    @Test
    public void notificationClickReachesJavaScript() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RNOneSignal module = new RNOneSignal(app);
        // Copy-on-write, so reads in the polling loop stay consistent even if events are added
        // from another thread.
        List<Object[]> events = new CopyOnWriteArrayList<>();
        module.addListener((name, body) -> events.add(new Object[]{name, body}));
        module.initialize("8a3c2a4e-2b2c-4b4e-9e2a-1f1f1f1f1f1f");
        module.addNotificationClickListener();

        Intent intent = new Intent(app, NotificationOpenedActivity.class);
        // The assertions below expect the payload's alert as the body, custom.i as the
        // notificationId and custom.a as the additionalData.
        intent.putExtra("onesignalData", "{\"alert\":\"Your order shipped\",\"title\":\"Order\","
                + "\"custom\":{\"i\":\"5e2b7c1a-0000-4000-8000-000000000001\",\"a\":{\"orderId\":\"42\",\"items\":[\"tea\",2]}}}");
        intent.putExtra("androidNotificationId", 7);
        // Creating the activity hands the intent to the SDK, which processes the open.
        Robolectric.buildActivity(NotificationOpenedActivity.class, intent).create();
        // Polls for up to ten seconds, idling the main looper between 50 ms sleeps, because
        // delivering the event may need main-thread work.
        long end = System.currentTimeMillis() + 10000;
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertFalse("no event reached JavaScript", events.isEmpty());
        assertEquals("onNotificationClicked", events.get(0)[0]);
        // The body is a WritableMap; toHashMap turns it into nested Java maps and lists.
        Map<String, Object> notification = (Map<String, Object>) ((WritableMap) events.get(0)[1]).toHashMap().get("notification");
        assertEquals("5e2b7c1a-0000-4000-8000-000000000001", notification.get("notificationId"));
        assertEquals("Your order shipped", notification.get("body"));
        assertEquals("42", ((Map<String, Object>) notification.get("additionalData")).get("orderId"));
        // Numbers come back as doubles, so the JSON 2 is compared as 2.0.
        assertEquals(List.of("tea", 2.0), ((Map<String, Object>) notification.get("additionalData")).get("items"));
    }

    /** Kind 2 takes its module's name and flags from the module's @ReactModule declaration. */
    @Test
    public void moduleInfosComeFromTheAnnotation() {
        // className holds the implementing class of the module listed under that name.
        Map<String, ReactModuleInfo> infos = new ReactModuleProvider(2).getReactModuleInfos();
        ReactModuleInfo info = infos.get("RNCAsyncStorage");
        assertEquals("com.reactnativecommunity.asyncstorage.AsyncStorageModule", info.className);
        // The provider built with 0 lists the OneSignal module under that name.
        assertEquals("OneSignal", ((ReactModuleInfo) new ReactModuleProvider(0).getReactModuleInfos().get("OneSignal")).name);
    }
}
