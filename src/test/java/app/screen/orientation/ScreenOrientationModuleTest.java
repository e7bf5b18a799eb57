/*
 * Starts the app's MainActivity under Robolectric, sets its requested orientation, and calls the
 * ExpoScreenOrientation module through the started module registry, awaiting each returned
 * promise. A known orientation resolves to a lock value. A value outside ActivityInfo's constants
 * rejects with ERR_UNEXPECTED and a message that names it. supportsOrientationLockAsync answers
 * true or false for a given lock value.
 */
package app.screen.orientation;

import static app.ui.StartedRegistryKt.startedRegistry;
import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;

import com.ralviria.mobile.MainActivity;

import expo.modules.kotlin.ModuleRegistry;
import expo.modules.kotlin.Promise;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screen orientation module maps the started main activity's requested orientation to a lock; an unknown value rejects. */
@RunWith(RobolectricTestRunner.class)
public class ScreenOrientationModuleTest {

    @Test
    public void requestedOrientationBecomesALockAndAnUnknownValueRejects() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModuleRegistry registry = startedRegistry();

        // REVERSE_PORTRAIT must come back from getOrientationLockAsync as the lock value 4.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        Promise lock = registry.callFunction("ExpoScreenOrientation", "getOrientationLockAsync", List.of());
        assertEquals(4, lock.await(5000).getResult());

        // 99 matches no ActivityInfo screen-orientation constant, so the promise rejects, and its
        // message carries the raw 99.
        activity.setRequestedOrientation(99);
        Promise unknown = registry.callFunction("ExpoScreenOrientation", "getOrientationLockAsync", List.of());
        assertEquals("ERR_UNEXPECTED", unknown.await(5000).getError().getCode());
        assertEquals("Platform orientation 99 is not a valid Android orientation attr", unknown.getError().getMessage());

        // The same call answers true for 6 and false for 8, so the answer depends on the value
        // passed in.
        assertEquals(true, registry.callFunction("ExpoScreenOrientation", "supportsOrientationLockAsync", List.of(6)).await(5000).getResult());
        assertEquals(false, registry.callFunction("ExpoScreenOrientation", "supportsOrientationLockAsync", List.of(8)).await(5000).getResult());
    }
}
