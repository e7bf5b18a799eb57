package expo.modules.image;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The Expo Image view: it holds the onProgress event callback that load progress is sent through.
 */
public class ExpoImageViewWrapper extends FrameLayout {
    private uo.a_2 onProgress;

    public ExpoImageViewWrapper(Context context) {
        super(context);
    }

    public final uo.a_2 getOnProgress$expo_image_release() {
        return onProgress;
    }

    public final void setOnProgress$expo_image_release(uo.a_2 onProgress) {
        this.onProgress = onProgress;
    }
}
