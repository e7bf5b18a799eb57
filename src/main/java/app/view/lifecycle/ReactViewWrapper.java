/*
 * Passes a ReactContext and an int straight to FontResult, adding no behaviour of its own.
 */
package app.view.lifecycle;

import com.facebook.react.bridge.ReactContext;

import reactviews.FontResult;

public final class ReactViewWrapper extends FontResult {

    public ReactViewWrapper(ReactContext reactContext, int i) {
        super(reactContext, i);
    }
}
