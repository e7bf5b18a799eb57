/*
 * Singleton lifecycle callback that keeps a weak reference to the activity most recently created,
 * started or resumed. Other code can read that activity without keeping it alive. Destroying the
 * tracked activity clears the reference. Pause, stop and saving state leave it unchanged.
 */
package app.onesignal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker INSTANCE;
    /**
     * Volatile so a reference swapped on the callback thread is visible to readers elsewhere. It
     * is never null, only possibly empty.
     */
    public volatile WeakReference currentActivity;

    static {
        ActivityTracker tracker = new ActivityTracker();
        // Starting with an empty reference lets readers call get() without a null check on the
        // field.
        tracker.currentActivity = new WeakReference<>(null);
        INSTANCE = tracker;
    }

    public ActivityTracker() {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // only forget the activity if it is still the tracked one
        if ((Activity) currentActivity.get() == activity) {
            // If B started after A, destroying A leaves B tracked because the check above fails.
            currentActivity = new WeakReference<>(null);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {

    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Created, started and resumed all overwrite the reference, so whichever of these
        // callbacks ran last decides the tracked activity.
        currentActivity = new WeakReference<>(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {

    }
}
