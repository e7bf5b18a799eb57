package app.cachepolicy;

import com.facebook.react.bridge.ReadableMap;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class ImageFetchRequest extends ImageRequest {
    public final CachePolicy cachePolicy;
    public final ReadableMap params;

    /**
     * The image source goes to ImageRequest; params and cachePolicy are stored exactly as
     * given, without null checks.
     */
    public ImageFetchRequest(ImageRequestBuilder imageSource, ReadableMap readableMap, CachePolicy cachePolicy) {
        super(imageSource);
        this.params = readableMap;
        this.cachePolicy = cachePolicy;
    }
}
