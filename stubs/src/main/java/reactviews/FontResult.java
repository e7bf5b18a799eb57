/*
 * Stand-in for a React Native-side base class (host code, package `reactviews` in the app): the
 * superclass of app.view.lifecycle.ReactViewWrapper, built over the React context and an int.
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
