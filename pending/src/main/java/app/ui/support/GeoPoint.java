/*
 * Writes a latitude and longitude pair into a Parcel as two double fields, numbered 2 and 3,
 * between a header opened first and closed last.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoPoint extends Pa.a_2 {
    public static final Parcelable.Creator<GeoPoint> CREATOR = new a_2(1);
    public double latitude;
    public double longitude;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int iBeginHeader = e6_2.o(parcel, 20293);
        double d = this.latitude;
        // 8 is the byte width of the double written next, just as 4 precedes ints in the sibling
        // records.
        e6_2.n(parcel, 2, 8);
        parcel.writeDouble(d);
        double d2 = this.longitude;
        e6_2.n(parcel, 3, 8);
        parcel.writeDouble(d2);
        e6_2.p(parcel, iBeginHeader);
    }
}
