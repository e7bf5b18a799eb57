/*
 * Writes two strings into a Parcel inside one object header: label as field 2 and description as
 * field 3.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcel;

public final class StringPairParcelable extends AbstractParcel {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelCreator(5);
    public String description;
    public String label;

    public StringPairParcelable() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids follow write order, not declaration order, so description is declared first
        // yet written second.
        ParcelWriter.writeString(parcel, 2, label);
        ParcelWriter.writeString(parcel, 3, description);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
