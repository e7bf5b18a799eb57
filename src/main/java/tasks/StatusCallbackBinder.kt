package tasks

import android.os.Binder
import android.os.Parcel
import androidx.core.view.B_2

/** The binder the service answers on: the status code it sends goes to the callback. */
class StatusCallbackBinder(private val callback: B_2) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        callback.onStatus(data.readInt())
        return true
    }
}
