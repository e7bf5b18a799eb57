/*
 * Supplies the RequestHolder that source currently holds, or null when there is none. If that
 * holder differs from previous by equals, it is first given the wrapper's request manager; an
 * equal holder is returned unchanged.
 */
package app.expo.image;

import expo.modules.image.ExpoImageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class CachedRequestSupplier implements Function0 {
    @Override
    public final RequestHolder invoke() {
        RequestHolder current = this.source.getCurrent();
        // When previous is null, any non-null current counts as different, so the manager is set.
        if (current != null) {
            // A different request reuses the wrapper's request manager
            if (!current.equals(this.previous)) {
                current.setRequestManager(this.viewWrapper.getRequestManager$expo_image_release());
            }

            RequestHolder request = current;
            return request;
        }

        return null;
    }

    public CachedRequestSupplier(Base64Codec source, RequestHolder previous, ExpoImageViewWrapper viewWrapper) {
        this.source = source;
        this.previous = previous;
        this.viewWrapper = viewWrapper;
    }

    public final Base64Codec source;
    public final RequestHolder previous;
    public final ExpoImageViewWrapper viewWrapper;
}
