/*
 * Keeps one ReactApplicationContext in a public final field. Nothing else is done with it.
 */
package net.jalvovia;

import com.facebook.react.bridge.ReactApplicationContext;

public final class ReactContextHolder {
    public final ReactApplicationContext context;

    public ReactContextHolder(ReactApplicationContext context) {
        this.context = context;
    }
}
