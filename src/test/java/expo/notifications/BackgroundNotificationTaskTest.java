/*
 * Defines a JavaScript-style task with TaskManager, registers it through
 * ExpoBackgroundNotificationTasksModule, and then feeds data messages straight into
 * ExpoFirebaseMessagingService. The app's process importance is set before each message through
 * the shadow ActivityManager. Only a message that arrives while the process is cached must reach
 * the task, and only until the task is unregistered.
 */
package expo.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;

import app.tasks.TaskManager;


import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.Promise;
import expo.modules.notifications.notifications.background.ExpoBackgroundNotificationTasksModule;
import expo.modules.notifications.service.ExpoFirebaseMessagingService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The task JavaScript registers runs when a notification arrives with the app in the background. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundNotificationTaskTest {

    @Test
    public void aRegisteredTaskGetsTheNotificationsThatArriveInTheBackground() {
        Application app = RuntimeEnvironment.getApplication();
        ((com.ralviria.mobile.MainApplication) app).getReactHost().start();
        // The React host has to be started before the test can take its module registry.
        ModuleRegistry registry = ((com.ralviria.mobile.MainApplication) app).getReactHost().getModuleRegistry();
        List<Map<String, ?>> received = new ArrayList<>();
        // The task records every data map it is given, so the test can check which messages
        // reached it.
        TaskManager.defineTask("BACKGROUND-NOTIFICATION-TASK", data -> {
            received.add(data);
            return Unit.INSTANCE;
        });
        // The registration must resolve without an error within one second.
        Promise registered = registry.callFunction("ExpoBackgroundNotificationTasksModule", "registerTaskAsync", List.of("BACKGROUND-NOTIFICATION-TASK")).await(1000);
        assertEquals(null, registered.getError());
        ExpoFirebaseMessagingService service = Robolectric.buildService(ExpoFirebaseMessagingService.class).create().get();

        setImportance(app, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // At foreground importance the message must not run the task.
        service.onMessageReceived(Map.of("orderId", "41"));
        assertTrue("no task runs while the app is in the foreground", received.isEmpty());

        setImportance(app, ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        service.onMessageReceived(Map.of("orderId", "42"));
        // At cached importance the message's data map is passed to the task unchanged.
        assertEquals(List.of(Map.of("orderId", "42")), received);

        registry.callFunction("ExpoBackgroundNotificationTasksModule", "unregisterTaskAsync", List.of("BACKGROUND-NOTIFICATION-TASK")).await(1000);
        service.onMessageReceived(Map.of("orderId", "43"));
        assertEquals("an unregistered task runs no more", 1, received.size());
        // Unregistering a task name that is no longer registered rejects.
        Promise unknown = registry.callFunction("ExpoBackgroundNotificationTasksModule", "unregisterTaskAsync", List.of("BACKGROUND-NOTIFICATION-TASK")).await(1000);
        assertTrue(unknown.getError() != null);
    }

    /**
     * Replaces the shadow ActivityManager's running processes with one entry for this package and
     * pid, so the app's reported importance is the given value.
     */
    private static void setImportance(Application app, int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = importance;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
    }
}
