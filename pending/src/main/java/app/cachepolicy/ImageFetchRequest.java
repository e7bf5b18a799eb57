package app.cachepolicy;

import com.facebook.react.bridge.ReadableMap;

import imaging.BaseImageRequest;
import imaging.ImageSourceSpec;

public final class ImageFetchRequest extends BaseImageRequest {
    public final CachePolicy cachePolicy;
    public final ReadableMap params;

    /**
     * The image source goes to BaseImageRequest; params and cachePolicy are stored exactly as
     * given, without null checks.
     */
    public ImageFetchRequest(ImageSourceSpec imageSource, ReadableMap readableMap, CachePolicy cachePolicy) {
        super(imageSource);
        this.params = readableMap;
        this.cachePolicy = cachePolicy;
    }
}
