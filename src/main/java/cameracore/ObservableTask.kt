package cameracore

import app.activity.result.TaggedHolder
import androidx.camera.core.impl.Observable
import androidx.lifecycle.LiveData
import java.util.concurrent.Executor

/**
 * Run on the main thread by `TaggedHolder`'s observable (kind 20: a live data and its observers
 * with their executors): kind 1 starts observing the live data once the first observer is added,
 * handing each value to every observer on its executor; kind 0 stops once the last one is removed.
 */
class ObservableTask(val holder: TaggedHolder, val kind: Int) : Runnable {
    override fun run() {
        val liveData = holder.first as LiveData<Any?>
        if (kind == 1) {
            val forward = androidx.lifecycle.Observer<Any?> { value ->
                val observers = holder.second as HashMap<Any?, Any?>
                val snapshot = synchronized(observers) { observers.entries.map { it.key to it.value } }
                for ((observer, executor) in snapshot) {
                    (executor as Executor).execute { (observer as Observable.Observer<Any?>).onNewData(value) }
                }
            }
            holder.third = forward
            liveData.observeForever(forward)
        } else {
            (holder.third as androidx.lifecycle.Observer<Any?>?)?.let { liveData.removeObserver(it) }
            holder.third = null
        }
    }
}
