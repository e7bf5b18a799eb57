package expo.modules.image;

import android.graphics.drawable.Drawable;

/**
 * Expo Image's image object: the drawable it shares, read as `c` (the shared reference's value)
 * by `app.expo.image.BitmapTransformCoroutine`.
 */
public final class Image {
    public final Object c;

    public Image(Drawable drawable) {
        this.c = drawable;
    }
}
