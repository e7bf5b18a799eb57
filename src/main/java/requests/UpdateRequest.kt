package requests

import android.os.Parcel
import android.os.Parcelable

/** A location update request sent to the location service: priority and interval in milliseconds. */
class UpdateRequest(@JvmField val priority: Int, @JvmField val intervalMillis: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priority)
        dest.writeLong(intervalMillis)
    }
}
