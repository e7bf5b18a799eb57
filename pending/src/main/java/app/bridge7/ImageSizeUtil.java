/*
 * Decides whether an image is big enough after scaling each side by about 4/3, swapping width and
 * height when the orientation is 90 or 270 degrees.
 */
package app.bridge7;

import app.image.CacheEditor;
import app.support.MinSize;

public abstract class ImageSizeUtil {
  public static final boolean isLargeEnough(int width, int height, MinSize minSize) {
    // Without a MinSize, both scaled sides must reach 2048: a width of 1536 scales to 2048 and
    // passes, while 1535 scales to 2046 and fails.
    if (minSize == null) {
      return (int) (1.3333334f * width) >= 2048 && (int) (1.3333334f * height) >= 2048;
    }

    if (((int) (1.3333334F * width)) < minSize.minWidth) {
      return false;
    }
    return ((int) (1.3333334F * height)) >= minSize.minHeight;
  }

  public static final boolean isSizeSufficient(CacheEditor cacheEditor, MinSize minSize) {
    // A null editor never counts as sufficient.
    if (cacheEditor == null) {
      return false;
    }

    cacheEditor.refresh();
    int value = cacheEditor.orientation;
    // Rotated images swap width and height.
    if (value != 90 && value != 270) {
      cacheEditor.refresh();
      value = cacheEditor.width;
      cacheEditor.refresh();
      return isLargeEnough(value, cacheEditor.height, minSize);
    }
    cacheEditor.refresh();
    value = cacheEditor.height;
    cacheEditor.refresh();
    return isLargeEnough(value, cacheEditor.width, minSize);
  }
}
