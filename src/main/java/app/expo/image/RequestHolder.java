package app.expo.image;

import com.bumptech.glide.RequestManager;

/**
 * An image request's record of its source: the size the decoder found the source at, which
 * SizeCapturingStrategy fills in with the first size it sees, and the request manager it is loaded
 * through.
 */
public final class RequestHolder {
    public int width;
    public int height;
    public RequestManager requestManager;

    public void setRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
    }
}
