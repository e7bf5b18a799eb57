/*
 * Walks an ArrayMapStore by position, yielding a key, an entry or a value depending on kind.
 */
package app.ui.support;

import app.collection.AbstractIterator;

public final class MapIterator extends AbstractIterator {

    public final int kind;

    public final ArrayMapStore source;

    public MapIterator(ArrayMapStore arrayMapStore, int kind) {
        super(arrayMapStore);
        this.kind = kind;
        this.source = arrayMapStore;
    }

    @Override
    public final Object get(int index) {
        final int kind = this.kind;
        final ArrayMapStore source = this.source;
        // Kind 0 returns keys()[index] and kind 1 returns a new ArrayMapEntry for that index. Any
        // other kind, not just 2, returns values()[index].
        switch (kind) {
            case 0: {
                final Object placeholder = ArrayMapStore.placeholder;
                return source.keys()[index];
            }
            case 1: {
                return new ArrayMapEntry(source, index);
            }
            default: {
                final Object placeholder2 = ArrayMapStore.placeholder;
                return source.values()[index];
            }
        }
    }
}
