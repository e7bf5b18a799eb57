/*
 * Supplies a reading by calling owner.l with the focus flag fixed at construction, computed again
 * on every call rather than cached.
 */
package app.compose.ui;

import app.compose.ui.j0_2;

public final class ValueSource implements TimeSource {
    public final j0_2 owner;
    public final boolean focused;

    public ValueSource(j0_2 owner, boolean focused) {
        this.owner = owner;
        this.focused = focused;
    }

    @Override
    public final long timestamp() {
        return owner.l(focused);
    }
}
