/*
 * Parcelable pair of strings with the same parcel layout as StringPair, first as id 1 and second
 * as id 2. Only the argument given to its ParcelCreator differs.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcel;

public final class StringPairB extends AbstractParcel {
    public static final Parcelable.Creator<StringPairB> CREATOR = new ParcelCreator(25);
    public final String first;
    public final String second;

    public StringPairB(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Any new field write belongs between beginObject and the endObject that finishes this
        // header.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.endObject(parcel, headerStart);
    }
}
