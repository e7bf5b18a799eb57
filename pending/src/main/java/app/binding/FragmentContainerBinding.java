/*
 * Pairs a FrameLayout with a FragmentContainerView. getRoot returns the FrameLayout, which is the
 * view a caller attaches; fields are stored exactly as passed, without null checks.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(FrameLayout rootLayout, FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }

}
