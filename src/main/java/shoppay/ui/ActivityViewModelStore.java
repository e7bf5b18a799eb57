/*
 * Lazy supplier of the activity's ViewModelStore. The store is fetched from the activity on every
 * invoke rather than captured at construction.
 */
package shoppay.ui;

import androidx.lifecycle.ViewModelStore;

import com.stripe.android.shoppay.ShopPayActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelStore implements Function0 {
    public final ShopPayActivity activity;

    public ActivityViewModelStore(ShopPayActivity shopPayActivity) {
        this.activity = shopPayActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }
}
