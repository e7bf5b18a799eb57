package app.parcel;

import android.os.Parcelable;

/** A parcelable written field by field with ParcelWriter; it holds no file descriptors. */
public abstract class AbstractParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
