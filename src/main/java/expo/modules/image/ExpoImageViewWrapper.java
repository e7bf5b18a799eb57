package expo.modules.image;

import android.content.Context;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The Expo Image view: it holds the onProgress event callback that load progress is sent through,
 * and the Glide request manager its requests are loaded through.
 */
public class ExpoImageViewWrapper extends FrameLayout {
    private uo.a_2 onProgress;
    private RequestManager requestManager;

    public ExpoImageViewWrapper(Context context) {
        super(context);
    }

    public final uo.a_2 getOnProgress$expo_image_release() {
        return onProgress;
    }

    public final void setOnProgress$expo_image_release(uo.a_2 onProgress) {
        this.onProgress = onProgress;
    }

    public final RequestManager getRequestManager$expo_image_release() {
        if (requestManager == null) {
            requestManager = Glide.with(getContext());
        }
        return requestManager;
    }
}
