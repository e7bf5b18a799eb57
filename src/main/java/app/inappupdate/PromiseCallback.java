package app.inappupdate;

import com.facebook.react.bridge.Promise;
import com.sudoplz.rninappupdates.SpReactNativeInAppUpdatesModule;

import app.tasks.TaskCallback;
import app.tasks.TaskListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Simple adapter that forwards Play In-App Update events back to React Native.
 */
public final class PromiseCallback implements TaskListener, TaskCallback {

    public final Promise promise;
    public final int mode;

    public PromiseCallback(int mode, Promise promise) {
        this.mode = mode;
        this.promise = promise;
    }

    @Override
    public void onSuccess(Object obj) {
        // Success is handled the same way for every mode. The result must be an AppUpdateInfo.
        SpReactNativeInAppUpdatesModule.a(this.promise, (AppUpdateInfo) obj);
    }

    @Override
    public void onFailure(Exception exc) {
        // Mode 0 sends failures to b, and every other mode value sends them to c.
        int i = this.mode;
        Promise promise = this.promise;
        if (i == 0) {
            SpReactNativeInAppUpdatesModule.b(promise, exc);
        } else {
            SpReactNativeInAppUpdatesModule.c(promise, exc);
        }
    }
}
