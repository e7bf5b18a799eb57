/*
 * Exposes the GooglePayLauncherActivity's ViewModelStore as a no-argument function, returning
 * whatever store the activity reports at each invoke call rather than a stored reference.
 */
package app.googlepay;

import androidx.lifecycle.ViewModelStore;

import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;

import kotlin.jvm.functions.Function0;

public final class LauncherViewModelStoreProvider implements Function0 {

    public final GooglePayLauncherActivity activity;

    public LauncherViewModelStoreProvider(GooglePayLauncherActivity googlePayLauncherActivity) {
        this.activity = googlePayLauncherActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
