/*
 * Stand-in for a React Native-side base class (host code, package `reactviews` in the app): the
 * first commit names only its constructor, over the React context and an int, as the superclass of
 * app.view.lifecycle.ReactViewWrapper; no other member of it is called.
 */
package reactviews;

import com.facebook.react.bridge.ReactContext;

public class FontResult {
    protected final ReactContext reactContext;
    protected final int value;

    public FontResult(ReactContext reactContext, int value) {
        this.reactContext = reactContext;
        this.value = value;
    }
}
