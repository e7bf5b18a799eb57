package locationapi

import android.os.IBinder
import android.os.Parcel

/** The location service's binder: parcels for its interface, sent as one-way transactions. */
class LocationServiceProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun obtainData(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }

    fun transact(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
