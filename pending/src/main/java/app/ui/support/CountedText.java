/*
 * Writes a count and a text into a Parcel as numbered fields, inside a header block that is opened
 * first and closed last.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountedText extends Pa.a_2 {
    public static final Parcelable.Creator<CountedText> CREATOR = new a_2(3);
    public int count;
    public String text;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = e6_2.o(parcel, 20293);
        int i2 = this.count;
        // The 4 is the byte width of the int written next. The count is field 2 and the text field
        // 3, and no field 1 is written.
        e6_2.n(parcel, 2, 4);
        parcel.writeInt(i2);
        e6_2.i(parcel, 3, this.text);
        e6_2.p(parcel, iBeginHeader);
    }
}
