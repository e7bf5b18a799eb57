package app.account.ui

import app.player.PlayerAdapter
import media.assets.AssetUriQuery
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Children are visited only when isEnabled(). The result is this adapter's isAttached(), whatever
 * the children returned.
 */
fun deleteRecursively(adapter: PlayerAdapter): Boolean {
    if (adapter.isEnabled()) {
        adapter.listFiles().forEach {
            player ->
            deleteRecursively(player)
        }
    }
    return adapter.isAttached();
}

suspend fun loadFileAsync(
    reactContext: ReactApplicationContext?,
    path: String?
): File {
    val result = withContext(
        Dispatchers.IO,
        AssetUriQuery(reactContext, path, null)
    )
    return result
}
