package A6

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

/** A fetcher whose data is the value it holds (Expo Image's decoded drawable, handed on as is). */
class e_2(private val value: Any) : DataFetcher<Any> {
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Any>) {
        callback.onDataReady(value)
    }

    override fun cleanup() {}

    override fun cancel() {}

    override fun getDataClass(): Class<Any> = value.javaClass

    override fun getDataSource(): DataSource = DataSource.LOCAL
}
