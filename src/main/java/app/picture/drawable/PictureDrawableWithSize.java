/*
 * Stores width and height exactly as given, with no check against the picture's own size, and they
 * cannot change after construction.
 */
package app.picture.drawable;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

/**
 * A PictureDrawable that carries a width and height.
 */
public final class PictureDrawableWithSize extends PictureDrawable {

  public final int width;
  public final int height;

  public PictureDrawableWithSize(Picture picture, int width, int height) {
    super(picture);
    this.width = width;
    this.height = height;
  }
}
