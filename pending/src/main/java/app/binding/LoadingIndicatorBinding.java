/*
 * Pairs a FrameLayout with a CircularProgressIndicator for a loading view. getRoot returns the
 * FrameLayout, so attaching this binding attaches that layout; fields are stored as passed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingIndicatorBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final CircularProgressIndicator progressIndicator;

    public LoadingIndicatorBinding(FrameLayout rootLayout, CircularProgressIndicator progressIndicator) {
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
