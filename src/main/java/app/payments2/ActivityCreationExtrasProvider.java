/*
 * Function0 that returns the activity's default ViewModel creation extras, read from the activity
 * on each invoke rather than captured at construction, so it reflects the activity at call time.
 */
package app.payments2;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.stripe.android.common.taptoadd.TapToAddActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtrasProvider implements Function0 {
    public final TapToAddActivity activity;

    public ActivityCreationExtrasProvider(TapToAddActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
