package Dn

import android.graphics.Bitmap
import android.util.Base64
import app.account.ui.decodeBlurHash
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.io.ByteArrayInputStream

/**
 * Expo Image's fetchers for sources held in the URI itself: kind 0 decodes a base64 thumbhash
 * into its bitmap, kind 1 hands on the bytes of a base64 `data:` URI.
 */
class b_2(private val source: String, private val kind: Int) : DataFetcher<Any> {
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Any>) {
        try {
            if (kind == 0) {
                callback.onDataReady(decodeBlurHash(Base64.decode(source, Base64.DEFAULT)))
            } else {
                val comma = source.indexOf(',')
                require(comma >= 0 && source.substring(0, comma).endsWith(";base64")) { "Not a base64 data URI" }
                callback.onDataReady(ByteArrayInputStream(Base64.decode(source.substring(comma + 1), Base64.DEFAULT)))
            }
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }
    }

    override fun cleanup() {}

    override fun cancel() {}

    @Suppress("UNCHECKED_CAST")
    override fun getDataClass(): Class<Any> =
        (if (kind == 0) Bitmap::class.java else java.io.InputStream::class.java) as Class<Any>

    override fun getDataSource(): DataSource = DataSource.LOCAL
}
