package app.account.ui

import androidx.compose.runtime.Composable
import app.theme.FormScaffold
import com.facebook.react.bridge.ReactApplicationContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.SourceFileLoader
import transfer.FileTransfer

@Composable
fun renderThemedSurface(
    enabled: Boolean,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    readOnly: Boolean
) {
    app.ui4.Y_2.a(
        enabled,
        modifier,
        readOnly,
        p1.c0_2.s(
            app.ui4.T0_2.b().f(),
            FormScaffold().borderColor,
            app.ui4.T0_2.b().j()
        )
    )
}

suspend fun copyFileToCache(
    reactContext: ReactApplicationContext?,
    processId: String?,
    overwrite: Boolean,
    source: String?
): Any? {
    // A null source skips the load on the IO dispatcher, so FileTransfer still starts, only with a
    // null file.
    val file: File? =
        if (null == source) null else withContext(
            Dispatchers.IO,
            SourceFileLoader(reactContext, arrayOf(source), null)
        )
    // withContext suspends until the load returns, so the transfer always starts after the file is
    // resolved.
    return FileTransfer(reactContext, processId, overwrite, file).start()
}
