/*
 * Keeps the ReactApplicationContext given at construction in a final field for later use.
 */
package app.reactnative.bridge;

import com.facebook.react.bridge.ReactApplicationContext;

final public class ReactContextHolder {

    public final ReactApplicationContext reactContext;

    public ReactContextHolder(ReactApplicationContext input) {
        reactContext = input;
    }
}
