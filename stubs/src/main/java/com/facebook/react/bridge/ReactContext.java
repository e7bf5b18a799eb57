/* Stand-in for React Native's ReactContext (React Native host): the app context the host runs in. */
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    public ReactContext(Context base) {
        super(base);
    }

    private com.facebook.react.common.LifecycleState lifecycleState = com.facebook.react.common.LifecycleState.BEFORE_CREATE;

    /** The host runs its instance from the context's creation on; no JS engine can stop it here. */
    public boolean hasActiveReactInstance() {
        return true;
    }

    public void onHostPause() {
        lifecycleState = com.facebook.react.common.LifecycleState.BEFORE_RESUME;
    }

    public void onHostDestroy() {
        lifecycleState = com.facebook.react.common.LifecycleState.BEFORE_CREATE;
    }
}
