/*
 * A view binding that exposes a FrameLayout as its root. The constructor also accepts a
 * PrimaryButton, but it does not keep it.
 */
package app.paymentsheet.view;

import android.view.View;
import android.widget.FrameLayout;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class RootViewHolder implements Q5.ViewBinding {

    public final FrameLayout root;

    public RootViewHolder(FrameLayout frameLayout, PrimaryButton primaryButton) {
        this.root = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
