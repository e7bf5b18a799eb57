/*
 * A Parcelable carrying an int code and a string array, written as numbered fields inside one
 * object header and read back through CREATOR.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcel;

public final class IdListParcel
        extends AbstractParcel {
    public int code;
    public String[] values;

    public static final Parcelable.Creator<IdListParcel> CREATOR = new ParcelCreator(9);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position must be passed to finishHeader after all fields are written.
        int header = ParcelWriter.beginObjectHeader(out, 20293);
        int code = this.code;
        // Field 2 is declared with size 4, matching the single int written next.
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(code);
        ParcelWriter.writeStringArray(out, 3, this.values);
        ParcelWriter.finishHeader(out, header);
    }
}
