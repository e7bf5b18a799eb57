package transfer

import com.facebook.react.bridge.ReactApplicationContext
import java.io.File

/**
 * The copy that `app.account.ui.copyFileToCache` starts: [file] into the cache directory, under a
 * folder named by [processId]. An existing copy is kept unless [overwrite] is set.
 */
class FileTransfer(
    private val context: ReactApplicationContext?,
    private val processId: String?,
    private val overwrite: Boolean,
    private val file: File?
) {
    /** The copy's path, or null without a file or context. */
    fun start(): Any? {
        val source = file ?: return null
        val context = context ?: return null
        val directory = File(context.cacheDir, processId ?: "transfer").apply { mkdirs() }
        val target = File(directory, source.name)
        if (overwrite || !target.exists()) source.copyTo(target, overwrite = true)
        return target.absolutePath
    }
}
