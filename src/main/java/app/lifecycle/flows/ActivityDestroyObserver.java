/*
 * Watches lifecycle owners for destruction and calls l(null) on all four shared flows in
 * PendingFlows, but only when the destruction is not part of a configuration change.
 */
package app.lifecycle.flows;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.ComponentActivity;

public final class ActivityDestroyObserver implements DefaultLifecycleObserver {
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        boolean isChangingConfigurations;
        if (owner instanceof ComponentActivity) {
            isChangingConfigurations = ((ComponentActivity) owner).isChangingConfigurations();
        } else if (owner instanceof Fragment) {
            Activity activity = ((Fragment) owner).getActivity();
            isChangingConfigurations = activity != null ? activity.isChangingConfigurations() : false;
        } else {
            isChangingConfigurations = false;
        }
        // For example, an activity recreated on rotation reports true here, so the flows are left
        // untouched.
        if (!isChangingConfigurations) {
            PendingFlows.sessionFlow.l(null);
            PendingFlows.tokenFlow.l(null);
            PendingFlows.stateFlow.l(null);
            PendingFlows.eventFlow.l(null);
        }
    }
}
