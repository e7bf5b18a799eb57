/*
 * Holds a React application context and a mutable Job named scope, which the constructor leaves
 * null.
 */
package app.brilato;

import kotlinx.coroutines.Job;

import com.facebook.react.bridge.ReactApplicationContext;

public final class ReactModuleContext {
    public final ReactApplicationContext reactContext;
    public Job scope;

    public ReactModuleContext(ReactApplicationContext reactApplicationContext) {
        this.reactContext = reactApplicationContext;
    }
}
