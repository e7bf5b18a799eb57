package storage

import android.net.Uri
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that `app.account.ui.copyFileToCache` runs on the IO dispatcher: the file that the
 * first of [sources] names. A path or `file://` URI is that file; any other URI (`content://`) is
 * read through the content resolver into a file in the cache directory.
 */
class SourceFileLoader(
    private val context: ReactApplicationContext?,
    private val sources: Array<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        val source = sources.firstOrNull() ?: return null
        val uri = Uri.parse(source)
        if (uri.scheme == null || uri.scheme == "file") return File(uri.path ?: source)
        val context = context ?: return null
        val target = File.createTempFile("source", null, context.cacheDir)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { stream -> target.outputStream().use { stream.copyTo(it) } }
        return target
    }
}
