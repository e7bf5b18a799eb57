/*
 * Strategy that never scales, always returning factor 1.0 with QUALITY rounding. On its first
 * getScaleFactor call it copies the source size into the owner RequestHolder. Its inherited
 * type-based equals ignores the owner and the measured flag.
 */
package app.expo.image;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.SampleSizeRounding;

public final class SizeCapturingStrategy extends BaseCacheStrategy {
    /**
     * Once true, later decodes through this instance leave the owner's size alone: a first call
     * with 4000x3000 stores 4000 and 3000, and a later 800x600 call changes nothing.
     */
    public boolean measured;
    public final RequestHolder owner;

    @Override
    public final SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return SampleSizeRounding.QUALITY;
    }

    @Override
    public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        // Records the source size once, on the first call
        if (!this.measured) {
            this.owner.width = sourceWidth;
            this.owner.height = sourceHeight;
            this.measured = true;
        }

        return 1.0F;
    }

    public SizeCapturingStrategy(RequestHolder owner) {
        this.owner = owner;
    }
}
