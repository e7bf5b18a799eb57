/*
 * Immutable parcelable record holding an int format, two strings, raw bytes, an array of points, a
 * second int and nine nested parcelable objects. writeToParcel serialises every field under a
 * numbered id from 1 to 15, in declaration order, between an opening and a closing object header.
 * CREATOR rebuilds instances on the reading side, so its ids and types must match these.
 */
package app.account.ui;

import parcel.AbstractParcel;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.ui.support.ParcelWriter;

public final class ScanResult2 extends AbstractParcel {
    public static final Parcelable.Creator<ScanResult2> CREATOR = new ParcelCreator(1);
    public final int format;
    public final String values;
    public final String header;
    public final byte[] body;
    public final Point[] footer;
    public final int pairInfo;
    public final HeaderParcel summary;
    public final IntStringParcel details;
    public final StringPairParcel metadata;
    public final TextPairCode options;
    public final NamedStringParcel extras;
    public final DetailsParcel barcode;
    public final MetadataParcel sequenceNumber;
    public final OptionsParcel location;
    public final ExtrasParcel contactInfo;

    /**
     * Arguments are stored by position, not by name: version goes into format, format into values,
     * values into header, and so on through barcode into contactInfo.
     */
    public ScanResult2(int version, String format, String values, byte[] payload, Point[] points, int timestamp, HeaderParcel header, IntStringParcel body, StringPairParcel footer, TextPairCode pairInfo, NamedStringParcel details, DetailsParcel metadata, MetadataParcel options, OptionsParcel extras, ExtrasParcel barcode) {
        this.format = version;
        this.values = format;
        this.header = values;
        this.body = payload;
        this.footer = points;
        this.pairInfo = timestamp;
        this.summary = header;
        this.details = body;
        this.metadata = footer;
        this.options = pairInfo;
        this.extras = details;
        this.barcode = metadata;
        this.sequenceNumber = options;
        this.location = extras;
        this.contactInfo = barcode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // endObjectHeader needs the returned position to close the object, so every field write
        // must sit between the two calls.
        int headerPos = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ints get an explicit field header of size 4 before the raw writeInt, whereas the helper
        // writers below emit their own headers.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.format);
        ParcelWriter.writeString(parcel, 2, this.values);
        ParcelWriter.writeString(parcel, 3, this.header);
        ParcelWriter.writeByteArray(parcel, 4, this.body);
        ParcelWriter.writeTypedArray(parcel, 5, this.footer, flags);
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(this.pairInfo);
        ParcelWriter.writeParcelable(parcel, 7, this.summary, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.details, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.metadata, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.options, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.extras, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.barcode, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.sequenceNumber, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.location, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.contactInfo, flags);
        ParcelWriter.endObjectHeader(parcel, headerPos);
    }
}
