/*
 * Parcelable holding two strings and an int code, written as field ids 1 and 2 for the strings and
 * 3 for the code, all inside one object header.
 */
package app.account.ui;

import app.parcel.AbstractParcel;
import android.os.Parcel;
import android.os.Parcelable;
import app.ui.support.ParcelWriter;

public final class TextPairCode extends AbstractParcel {
    public static final Parcelable.Creator<TextPairCode> CREATOR = new ParcelCreator(12);
    public final int code;
    public final String primaryText;
    public final String secondaryText;

    public TextPairCode(String primaryText, String secondaryText, int code) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.code = code;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPos = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.primaryText);
        ParcelWriter.writeString(parcel, 2, this.secondaryText);
        // The int needs its own field header of size 4 before the raw write, while the string
        // helper writes its own. The reading CREATOR must expect the same ids and types.
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriter.endObjectHeader(parcel, headerPos);
    }
}
