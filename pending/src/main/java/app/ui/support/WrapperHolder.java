/*
 * Holds the adapter's target, cast to Payload at construction.
 */
package app.ui.support;

import app.bridge6.BridgeAdapter;

public final class WrapperHolder {
    public final Payload payload;

    public WrapperHolder(BridgeAdapter adapter) {
        this.payload = (Payload) adapter.target;
    }
}
