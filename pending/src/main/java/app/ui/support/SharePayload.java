/*
 * Mutable parcelable holding five strings and two MediaPayload objects, written as a
 * numbered-field Parcel record and rebuilt through CREATOR. writeToParcel opens an object header,
 * writes the strings as fields 2 to 6 and the payloads as fields 7 and 8, passing the flags n on
 * to each nested payload, and then closes the header. Field 1 is not written.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcel;

public final class SharePayload extends AbstractParcel {
    public static final Parcelable.Creator<SharePayload> CREATOR = new ParcelCreator(12);
    public String appId;
    public String userName;
    public String path;
    public String extInfo;
    public String webUrl;
    public MediaPayload thumbImage;
    public MediaPayload media;

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);

        ParcelWriter.writeString(parcel, 2, this.appId);
        ParcelWriter.writeString(parcel, 3, this.userName);
        ParcelWriter.writeString(parcel, 4, this.path);
        ParcelWriter.writeString(parcel, 5, this.extInfo);
        ParcelWriter.writeString(parcel, 6, this.webUrl);
        ParcelWriter.writeParcelable(parcel, 7, this.thumbImage, n);
        ParcelWriter.writeParcelable(parcel, 8, this.media, n);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
