/*
 * Carries a request code and an array of permission names across a Parcel, read back through
 * CREATOR. writeToParcel wraps numbered fields in an object header: field 1 is the int, framed by
 * hand with length 4 to match the int written next, and field 2 is the string array.
 */
package app.ui.support;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcel;

public final class PermissionResult extends AbstractParcel {
    public static final Parcelable.Creator<PermissionResult> CREATOR = new ParcelCreator(13);
    public final int requestCode;
    public final String[] permissions;

    public PermissionResult(int requestCode, String[] permissions) {
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        ParcelWriter.writeStringArray(parcel, 2, this.permissions);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
