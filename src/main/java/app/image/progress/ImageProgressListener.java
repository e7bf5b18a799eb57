/*
 * Forwards load progress to the wrapped view's progress callback. The view is held only weakly,
 * and reports are dropped once the view or its callback is gone.
 */
package app.image.progress;

import c9.j_2;

import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.records.ImageProgressEvent;

import java.lang.ref.WeakReference;

public final class ImageProgressListener implements j_2 {
    public final WeakReference viewRef;

    public ImageProgressListener(WeakReference viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public final void f(long loaded, long total, boolean done) {
        uo.a_2 callback;
        // Progress is sent only while total is above zero and loading isn't done; for example,
        // total 0 or done true sends nothing.
        if (total > 0L && !done) {
            ExpoImageViewWrapper wrapper = (ExpoImageViewWrapper) this.viewRef.get();
            if (wrapper != null && (callback = (uo.a_2) wrapper.getOnProgress$expo_image_release()) != null) {
                // Both counts are narrowed to int, so values past Integer.MAX_VALUE wrap around.
                callback.invoke(new ImageProgressEvent((int) loaded, (int) total));
            }
        }
    }
}
