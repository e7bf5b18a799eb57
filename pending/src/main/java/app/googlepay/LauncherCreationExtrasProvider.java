/*
 * Supplies the GooglePayLauncherActivity's default ViewModel CreationExtras as a no-argument
 * function, reading them from the activity on every invoke call.
 */
package app.googlepay;

import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;

import kotlin.jvm.functions.Function0;

import U3.CreationExtras;

public final class LauncherCreationExtrasProvider implements Function0 {

    public final GooglePayLauncherActivity activity;

    public LauncherCreationExtrasProvider(GooglePayLauncherActivity googlePayLauncherActivity) {
        this.activity = googlePayLauncherActivity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
