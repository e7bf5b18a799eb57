/*
 * Singleton Glide downsample strategy that never rescales. It returns a scale factor of 1.0 for
 * any source and requested sizes, with QUALITY rounding, so decoding keeps the source dimensions.
 * The requested size plays no part in either result.
 */
package app.expo.image;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.SampleSizeRounding;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class QualityCacheStrategy extends DownsampleStrategy {
    @Override
    public final SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return SampleSizeRounding.QUALITY;
    }

    @Override
    public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return 1.0F;
    }

    public static final QualityCacheStrategy INSTANCE;

   static {
      QualityCacheStrategy instance = new QualityCacheStrategy();
      INSTANCE = instance;
   }
}
