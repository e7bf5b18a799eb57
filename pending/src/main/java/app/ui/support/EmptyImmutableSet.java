/*
 * Wraps a newly created ArrayMapStore, checked to be empty, as a transient backing store, and
 * passes zero to the ImmutableCollection constructor.
 */
package app.ui.support;

import java.io.Serializable;

public final class EmptyImmutableSet extends ImmutableCollection implements Serializable {
    public final transient ArrayMapStore backing;

    public EmptyImmutableSet() {
        super(0);
        ArrayMapStore arrayMapStore = new ArrayMapStore();
        if (!arrayMapStore.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.backing = arrayMapStore;
    }
}
