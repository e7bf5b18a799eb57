/*
 * Holds an immutable position, label, key and title and writes them into a Parcel as fields 1 to
 * 4, in that order, inside one header block.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemRecord extends Pa.a_2 {
    public static final Parcelable.Creator<ItemRecord> CREATOR = new a_2(20);
    public final int position;
    public final String label;
    public final String key;
    public final String title;

    /**
     * The label comes first and the position second in the arguments, so new ItemRecord("a", 5,
     * "k", "t") sets position 5 and label "a".
     */
    public ItemRecord(String str, int i, String str2, String str3) {
        this.position = i;
        this.label = str;
        this.key = str2;
        this.title = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = e6_2.o(parcel, 20293);
        e6_2.n(parcel, 1, 4);
        parcel.writeInt(this.position);
        e6_2.i(parcel, 2, this.label);
        e6_2.i(parcel, 3, this.key);
        e6_2.i(parcel, 4, this.title);
        e6_2.p(parcel, iBeginHeader);
    }
}
