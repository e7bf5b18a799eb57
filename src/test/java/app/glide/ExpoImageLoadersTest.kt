package app.glide

import androidx.core.util.Pools
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.File
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Expo Image's loaders as Glide builds them: a cached file by its signature path, a `data:` URI by its bytes. */
@RunWith(RobolectricTestRunner::class)
class ExpoImageLoadersTest {
    private val factories = MultiModelLoaderFactory(Pools.SimplePool(1))

    @Suppress("UNCHECKED_CAST")
    private fun load(schema: Int, model: Any): String {
        val loader = StreamLoaderFactory(schema).build(factories) as ModelLoader<Any, Any>
        var text: String? = null
        loader.buildLoadData(model, 0, 0, Options())!!.fetcher.loadData(Priority.NORMAL, object : DataFetcher.DataCallback<Any> {
            override fun onDataReady(data: Any?) {
                text = (data as InputStream).use { it.readBytes().decodeToString() }
            }

            override fun onLoadFailed(e: Exception) = throw e
        })
        return text!!
    }

    @Test
    fun fileAndDataSourcesLoadTheirBytes() {
        val file = File.createTempFile("cached", ".png").apply { writeText("file bytes") }
        assertEquals("file bytes", load(0, ResourceCacheKey("https://example.com/a.png", Headers.DEFAULT, "a", file.path)))
        assertEquals("hello", load(4, "data:text/plain;base64,aGVsbG8="))
        @Suppress("UNCHECKED_CAST")
        assertFalse((StreamLoaderFactory(4).build(factories) as ModelLoader<Any, Any>).handles("https://example.com/a.png"))
    }
}
