/*
 * Base Glide DownsampleStrategy whose equality depends on type alone: any two instances,
 * subclasses included, compare equal and share one fixed hash.
 */
package app.expo.image;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class BaseCacheStrategy extends DownsampleStrategy {
    @Override
    public boolean equals(Object other) {
        return other instanceof BaseCacheStrategy;
    }

    @Override
    public int hashCode() {
        return 302008237;
    }

    public BaseCacheStrategy() {
    }
}
