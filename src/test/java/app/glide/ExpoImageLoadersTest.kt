package app.glide

import android.graphics.Bitmap
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.Headers
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Glide, as the app starts it, loads a cached PNG file by its key's signature and a PNG `data:` URI through Expo Image's loaders. */
@RunWith(RobolectricTestRunner::class)
class ExpoImageLoadersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val png = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAIAAAB7QOjdAAAADUlEQVR4nGP4zwAE/wEHAAH/4iOeWQAAAABJRU5ErkJggg=="

    /** The size of the bitmap Glide decodes for the model, the request waited for off the main thread. */
    private fun size(model: Any): String {
        val request = Executors.newSingleThreadExecutor().submit<Bitmap> { Glide.with(app).asBitmap().load(model).submit().get() }
        return request.get(10, TimeUnit.SECONDS).let { "${it.width}x${it.height}" }
    }

    @Test
    fun glideLoadsACachedFileAndADataUriThroughExpoImagesLoaders() {
        val file = File.createTempFile("cached", ".png").apply { writeBytes(Base64.decode(png, Base64.DEFAULT)) }
        // The URL is never fetched: the key's signature names the cached file.
        assertEquals("2x1", size(ResourceCacheKey("http://localhost:1/a.png", Headers.DEFAULT, "a", file.path)))
        assertEquals("2x1", size("data:image/png;base64,$png"))
    }
}
