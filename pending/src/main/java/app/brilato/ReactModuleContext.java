package app.brilato;

import Os.J0_2;

import com.facebook.react.bridge.ReactApplicationContext;

public final class ReactModuleContext {
    public final ReactApplicationContext reactContext;
    /**
     * The constructor does not set scope, so it starts null until assigned.
     */
    public J0_2 scope;

    public ReactModuleContext(ReactApplicationContext reactApplicationContext) {
        this.reactContext = reactApplicationContext;
    }
}
