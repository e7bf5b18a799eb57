/*
 * Page entry that adds a cachedItems list to the label, bounds, items and tag it passes to
 * ControllerInfoEntry. One constructor reads all four from an EventCallback and maps its extras
 * through ItemMapper. The other takes every value directly.
 */
package app.session.model;

import app.cache.ItemMapper;
import app.info.ControllerInfoEntry;
import app.util.MappedLists;

import android.graphics.Rect;

import java.util.AbstractList;
import java.util.List;

import app.bridge7.EventCallback;

public final class CachedPageData extends ControllerInfoEntry {
    public final AbstractList cachedItems;

    public CachedPageData(EventCallback eventCallback) {
        super(eventCallback.label, eventCallback.bounds, eventCallback.items, eventCallback.tag);
        // The list comes from MappedLists.map over the callback's extras with a new ItemMapper,
        // not from the callback's items.
        this.cachedItems = MappedLists.map(eventCallback.extras, new ItemMapper());
    }

    public CachedPageData(String str, Rect rect, List list, String str2, AbstractList abstractList) {
        super(str, rect, list, str2);
        this.cachedItems = abstractList;
    }
}
