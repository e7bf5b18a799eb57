/*
 * Lazy supplier of the activity's default ViewModel creation extras. Each invoke reads them from
 * the activity again, so nothing is cached here.
 */
package shoppay.ui;

import com.stripe.android.shoppay.ShopPayActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ActivityCreationExtras implements Function0 {
    public final ShopPayActivity activity;

    public ActivityCreationExtras(ShopPayActivity shopPayActivity) {
        this.activity = shopPayActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
