/*
 * Holds a mutable list filled once at construction, either with an adapter's values each mapped
 * through ValueMapper(6), or with every element of a ButtonTheme.
 */
package app.session.model;

import java.util.ArrayList;

import app.bridge7.ButtonTheme;
import app.bridge7.SinkAdapter;
import app.util.MappedLists;
import app.values.ValueMapper;

public final class ItemList {
    public final ArrayList items = new ArrayList<>();

    public ItemList(SinkAdapter sinkAdapter) {
        this.items.addAll(MappedLists.map(sinkAdapter.values, new ValueMapper(6)));
    }

    public ItemList(ButtonTheme buttonTheme) {
        this.items.addAll(buttonTheme);
    }
}
