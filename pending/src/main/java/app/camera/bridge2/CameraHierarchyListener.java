/*
 * Relays view-hierarchy events to one of three behaviours, chosen by the kind given at
 * construction; group is cast to the type that kind expects. Kind 0 makes a parent that gains a
 * child take the camera view's measured size, then lays it out at the origin. Kind 1 passes add
 * and remove events on to the listener stored in the CoordinatorLayout's p field. Any other kind
 * hands each added child to the group's m method. Removals need work only for kind 1.
 */
package app.camera.bridge2;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import expo.modules.camera.ExpoCameraView;

public final class CameraHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final int kind;
    public final ViewGroup group;

    public CameraHierarchyListener(ViewGroup group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    private final void ignoreAdded(View child, View view) {
    }

    private final void ignoreRemoved(View child, View view) {
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        switch (this.kind) {
            case 0:
                // Under kind 0, group must be an ExpoCameraView or this cast throws
                // ClassCastException.
                ExpoCameraView cameraView = (ExpoCameraView) group;
                if (parent != null) {
                    // EXACTLY specs force the parent to the camera view's measured size. For
                    // example, a 1080x1920 camera view yields a 1080x1920 parent, which layout
                    // then places at (0,0).
                    parent.measure(
                        View.MeasureSpec.makeMeasureSpec(cameraView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(cameraView.getMeasuredHeight(), View.MeasureSpec.EXACTLY)
                    );
                }
                if (parent != null) {
                    parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
                }
                return;
            case 1:
                ViewGroup.OnHierarchyChangeListener listener = ((CoordinatorLayout) group).p;
                if (listener != null) {
                    listener.onChildViewAdded(parent, child);
                }
                return;
            default:
                // A null child is skipped, so m only receives real views.
                if (child != null) {
                    ((pu.b_2) group).m(child);
                }
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                CoordinatorLayout layout = (CoordinatorLayout) group;
                // p(2) runs before the removal is forwarded. The add path makes no such call.
                layout.p(2);
                ViewGroup.OnHierarchyChangeListener listener = layout.p;
                if (listener != null) {
                    listener.onChildViewRemoved(parent, child);
                }
                return;
            default:
                return;
        }
    }
}
