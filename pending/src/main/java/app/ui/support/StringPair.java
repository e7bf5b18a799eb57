/*
 * Parcelable holder of two strings, read back through its ParcelCreator. It writes first as field
 * id 1 and second as field id 2 inside a single headered object.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcel;

public final class StringPair extends AbstractParcel {
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(24);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // endObject takes back the position returned here, so both string writes must stay between
        // these two calls.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.endObject(parcel, headerStart);
    }
}
