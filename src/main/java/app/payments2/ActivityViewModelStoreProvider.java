/*
 * Function0 that returns the activity's ViewModelStore, fetched from the activity on each invoke
 * rather than stored, so it reflects the activity at call time.
 */
package app.payments2;

import androidx.lifecycle.ViewModelStore;

import com.stripe.android.common.taptoadd.TapToAddActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelStoreProvider implements Function0 {
    public final TapToAddActivity activity;

    public ActivityViewModelStoreProvider(TapToAddActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
