package app.account.ui

import app.player.PlayerAdapter
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.SourceFileLoader

/**
 * Children are visited only when isDirectory(). The result is this adapter's delete(), whatever
 * the children returned.
 */
fun deleteRecursively(adapter: PlayerAdapter): Boolean {
    if (adapter.isDirectory()) {
        adapter.listFiles().forEach {
            player ->
            deleteRecursively(player)
        }
    }
    return adapter.delete();
}

suspend fun loadFileAsync(
    reactContext: ReactApplicationContext?,
    path: String?
): File {
    val result = withContext(
        Dispatchers.IO,
        SourceFileLoader(reactContext, path, null)
    )
    return result
}
