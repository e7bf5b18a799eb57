/*
 * Serialises a place record into a Parcel as numbered fields inside one object header.
 * writeToParcel opens the header, writes each value under a field id from 2 to 18, and closes the
 * header using the position returned by the opening call. The ids follow write order, not the
 * order in which the fields are declared.
 */
package app.ui.support;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.AbstractParcel;

public final class PlaceDetailsParcelable extends AbstractParcel {
    public static final Parcelable.Creator<PlaceDetailsParcelable> CREATOR = new ParcelCreator(10);
    public Attributions attributions;
    public IconInfo icon;
    public byte[] iconData;
    public Point[] corners;
    public Geometry geometry;
    public ParcelablePayload photos;
    public StringPairParcelable openingHours;
    public PlusCode plusCode;
    public boolean openNow;
    public double distance;
    public GeoPoint rating;
    public SharePayload types;
    public Viewport viewport;
    public int versionCode;
    public int priceLevel;
    public String name;
    public String address;

    public PlaceDetailsParcelable() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed unchanged to finishObjectHeader, and only after
        // every field has been written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        int code = versionCode;
        // The size given to writeHeader matches the raw value written next: 4 bytes for the int
        // fields and the boolean, 8 bytes for the double.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 3, name);
        ParcelWriter.writeString(parcel, 4, address);
        int price = priceLevel;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(price);
        // String, array, byte-array and Parcelable fields go through ParcelWriter helpers that
        // take their field id directly. Primitive fields instead get a header followed by a raw
        // Parcel write.
        ParcelWriter.writeTypedArray(parcel, 6, corners, flags);
        ParcelWriter.writeParcelable(parcel, 7, geometry, flags);
        ParcelWriter.writeParcelable(parcel, 8, viewport, flags);
        ParcelWriter.writeParcelable(parcel, 9, icon, flags);
        ParcelWriter.writeParcelable(parcel, 10, photos, flags);
        ParcelWriter.writeParcelable(parcel, 11, openingHours, flags);
        ParcelWriter.writeParcelable(parcel, 12, rating, flags);
        ParcelWriter.writeParcelable(parcel, 13, types, flags);
        ParcelWriter.writeParcelable(parcel, 14, plusCode, flags);
        ParcelWriter.writeParcelable(parcel, 15, attributions, flags);
        ParcelWriter.writeByteArray(parcel, 16, iconData);
        boolean isOpen = openNow;
        ParcelWriter.writeHeader(parcel, 17, 4);
        // The boolean is stored as the int 1 or 0 under a 4-byte header.
        parcel.writeInt(isOpen ? 1 : 0);
        double distanceValue = distance;
        ParcelWriter.writeHeader(parcel, 18, 8);
        parcel.writeDouble(distanceValue);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
