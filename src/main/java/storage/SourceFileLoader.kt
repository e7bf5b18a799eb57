package storage

import android.net.Uri
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The IO block of `app.account.ui`'s file helpers (`copyFileToCache`, `loadFileAsync`): the file
 * that the first of [sources] names. A path or `file://` URI is that file; any other URI
 * (`content://`) is read through the content resolver into a file in the cache directory.
 */
class SourceFileLoader(
    private val context: ReactApplicationContext?,
    private val sources: Array<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> File {
    constructor(context: ReactApplicationContext?, source: String?, completion: Continuation<*>?) :
        this(context, listOfNotNull(source).toTypedArray(), completion)

    override suspend fun invoke(scope: CoroutineScope): File {
        val source = sources.firstOrNull() ?: throw FileNotFoundException("No source given")
        val uri = Uri.parse(source)
        if (uri.scheme == null) return File(source)
        if (uri.scheme == "file") return File(uri.path ?: source)
        val context = context ?: throw FileNotFoundException("No context to read $source")
        val input = context.contentResolver.openInputStream(uri)
            ?: throw FileNotFoundException("Could not read $source")
        val target = File.createTempFile("source", null, context.cacheDir)
        input.use { stream -> target.outputStream().use { stream.copyTo(it) } }
        return target
    }
}
