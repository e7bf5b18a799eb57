/*
 * Page entry that adds a float duration to the ControllerInfoEntry fields. One constructor reads
 * label, bounds, items and tag from a BoundsParcelV2. The other takes them directly. Both store
 * the given duration unchanged.
 */
package app.session.model;

import app.extras.ExtrasMapper;
import app.info.ControllerInfoEntry;
import app.util.MappedLists;

import android.graphics.Rect;

import java.util.AbstractList;
import java.util.List;

import app.bridge7.BoundsParcelV2;

public final class TimedPageData extends ControllerInfoEntry {
    public final float duration;

    public TimedPageData(BoundsParcelV2 boundsParcelV2, float f) {
        super(boundsParcelV2.label, boundsParcelV2.bounds, boundsParcelV2.items, boundsParcelV2.tag);
        MappedLists.map(boundsParcelV2.extras, new ExtrasMapper());
        this.duration = f;
    }

    public TimedPageData(String str, Rect rect, List list, String str2, AbstractList abstractList, float f) {
        super(str, rect, list, str2);
        this.duration = f;
    }
}
