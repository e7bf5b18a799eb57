/*
 * Provides a read-only checkbox tinted from Material and Stripe theme colors, and a suspending
 * copy that loads the source file on the IO dispatcher before starting a FileTransfer with it.
 */
@file:JvmName("AppHelpersKt")

package app.account.ui

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.stripe.android.uicore.stripeColors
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
    // By position, enabled is the checked state and readOnly becomes Checkbox's enabled flag; the
    // null change callback keeps the box from toggling.
    Checkbox(
        enabled,
        null,
        modifier,
        readOnly,
        colors = CheckboxDefaults.colors(
            MaterialTheme.colors.primary,
            MaterialTheme.stripeColors.subtitle,
            MaterialTheme.colors.surface
        )
    )
}

suspend fun copyFileToCache(
    reactContext: ReactApplicationContext?,
    processId: String?,
    overwrite: Boolean,
    source: String?
): Any? {
    // A null source skips loading, and FileTransfer still starts, with a null file.
    val file: File? =
        if (null == source) null else withContext(
            Dispatchers.IO,
            SourceFileLoader(reactContext, arrayOf(source), null)
        )
    return FileTransfer(reactContext, processId, overwrite, file).start()
}
