/*
 * ControllerInfoEntry subtype that passes label, bounds, items and tag through and adds no state.
 */
package app.session.model;

import app.info.ControllerInfoEntry;

import android.graphics.Rect;

import java.util.List;

public final class PageData extends ControllerInfoEntry {
    public PageData(String str, Rect rect, List list, String str2) {
        super(str, rect, list, str2);
    }
}
