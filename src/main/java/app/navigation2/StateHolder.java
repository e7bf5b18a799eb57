/*
 * Wraps a single B0_2 callback, which RefreshEffect invokes with the current boolean state.
 */
package app.navigation2;

import Yi.B0_2;

public final class StateHolder {
    public final B0_2 callback;

    public StateHolder(B0_2 callback) {
        this.callback = callback;
    }
}
