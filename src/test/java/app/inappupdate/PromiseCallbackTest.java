/*
 * Starts the React host and confirms the in-app updates native module is registered, then calls
 * PromiseCallback's onSuccess and onFailure directly with a recording Promise. The first
 * constructor argument picks the rejection code, 0 giving E_CHECK_FAILED and 1 giving
 * E_UPDATE_FAILED, while onSuccess resolves with a WritableMap whose fields come from the
 * AppUpdateInfo.
 */
package app.inappupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.ralviria.mobile.MainApplication;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An update check's result or failure reaches JavaScript through the in-app updates module. */
@RunWith(RobolectricTestRunner.class)
public class PromiseCallbackTest {
    /**
     * Implements only the two Promise methods this test reaches, keeping what they received for
     * the assertions.
     */
    private static final class Settled implements Promise {
        Object value;
        String code;

        @Override
        public void resolve(Object value) {
            this.value = value;
        }

        @Override
        public void reject(String code, String message) {
            // Joins code and message with ": " so one string comparison checks both.
            this.code = code + ": " + message;
        }
    }

    @Test
    public void handsTheCheckResultOrFailureToThePromise() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.getReactHost().start();
        assertNotNull(app.getReactHost().getNativeModule("SpReactNativeInAppUpdates"));

        // The expected values are read back through the info's own getters rather than from these
        // arguments.
        AppUpdateInfo info = AppUpdateInfo.zzb("com.ralviria.mobile", 42, 2, 0, 3, 4, 0L, 0L, 0L, 0L, null, null, null, null, Collections.emptyMap());
        Settled checked = new Settled();
        new PromiseCallback(0, checked).onSuccess(info);
        // The map hands numbers back as doubles, so the int from AppUpdateInfo is widened before
        // comparing.
        assertEquals((double) info.availableVersionCode(), ((WritableMap) checked.value).toHashMap().get("versionCode"));
        assertEquals((double) info.updateAvailability(), ((WritableMap) checked.value).toHashMap().get("updateAvailability"));

        Settled failedCheck = new Settled();
        new PromiseCallback(0, failedCheck).onFailure(new IllegalStateException("no Play Store"));
        assertEquals("E_CHECK_FAILED: no Play Store", failedCheck.code);
        Settled failedUpdate = new Settled();
        // The same failure path with argument 1 differs only in the code, E_UPDATE_FAILED.
        new PromiseCallback(1, failedUpdate).onFailure(new IllegalStateException("cancelled"));
        assertEquals("E_UPDATE_FAILED: cancelled", failedUpdate.code);
    }
}
