package dispatch

import app.activity.result.TaggedHolder
import androidx.camera.core.impl.Observable
import androidx.lifecycle.LiveData

/**
 * Run on an observer's own executor when it joins `TaggedHolder`'s observable (kind 20) after the
 * first: hands it the live data's current value, if it has one.
 */
class ObserverDispatchTask(val holder: TaggedHolder, val kind: Int, val observer: Observable.Observer<in Any?>) : Runnable {
    override fun run() {
        val liveData = holder.first as LiveData<*>
        if (liveData.isInitialized) {
            observer.onNewData(liveData.value)
        }
    }
}
