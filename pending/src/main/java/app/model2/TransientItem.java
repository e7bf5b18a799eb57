/*
 * A PlayerAdapter for a given TypeDescriptor whose string form puts a {Transient} label before the
 * type.
 */
package app.model2;

import app.player.PlayerAdapter;

import ys.TypeDescriptor;

public final class TransientItem extends PlayerAdapter {
    @Override
    public final String toString() {
        return "{Transient} : " + getType();
    }

    public TransientItem(TypeDescriptor type) {
        super(type);
    }
}
