/*
 * Bundles a config object, a title and subtitle, and four arrays into one Parcel record, with
 * fields 1 to 7 in declaration order. The constructor stores each array reference as given, so
 * later changes to a passed array show up in the next write.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToolbarPayload extends Pa.a_2 {
    public static final Parcelable.Creator<ToolbarPayload> CREATOR = new a_2(18);
    public final d8_2 config;
    public final String title;
    public final String subtitle;
    public final e8[] actions;
    public final ItemRecord[] items;
    public final String[] tags;
    public final W7_2[] extras;

    public ToolbarPayload(d8_2 config, String title, String subtitle, e8[] actionArr,
                          ItemRecord[] itemRecordArr, String[] strArr, W7_2[] extraArr) {
        this.config = config;
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actionArr;
        this.items = itemRecordArr;
        this.tags = strArr;
        this.extras = extraArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = e6_2.o(parcel, 20293);
        e6_2.h(parcel, 1, this.config, i);
        e6_2.i(parcel, 2, this.title);
        e6_2.i(parcel, 3, this.subtitle);
        // The write flags i are passed on for the config and the three object arrays, while the
        // two strings and the String[] tags are written without them.
        e6_2.l(parcel, 4, this.actions, i);
        e6_2.l(parcel, 5, this.items, i);
        e6_2.j(parcel, 6, this.tags);
        e6_2.l(parcel, 7, this.extras, i);
        e6_2.p(parcel, iBeginHeader);
    }
}
