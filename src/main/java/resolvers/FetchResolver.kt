package resolvers

import app.activity.result.TaggedHolder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LiveData

/** Completes `TaggedHolder`'s `fetchData` future (kind 20) with the live data's current value. */
class FetchResolver(val kind: Int, val holder: TaggedHolder) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        completer.set((holder.first as LiveData<*>).value)
        return "FetchData"
    }
}
