/*
 * Produces a brief white flash over the camera view's root. Kind 0 sets a white foreground and
 * schedules kind 1, which clears the foreground 50 ms later.
 */
package app.camera.bridge2;

import android.graphics.drawable.ColorDrawable;

import expo.modules.camera.ExpoCameraView;

public final class ForegroundRunnable implements Runnable {
    public final int kind;
    public final ExpoCameraView view;

    public ForegroundRunnable(ExpoCameraView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExpoCameraView cameraView = this.view;
                // -1 is the ARGB int 0xFFFFFFFF, opaque white. The clear is posted on the same
                // root view that received the foreground.
                cameraView.getRootView().setForeground(new ColorDrawable(-1));
                cameraView.getRootView().postDelayed(new ForegroundRunnable(cameraView, 1), 50L);
                return;
            default:
                this.view.getRootView().setForeground(null);
                return;
        }
    }
}
