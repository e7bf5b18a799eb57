/*
 * Copies one URI's bytes into another through the resolver's streams and closes both; if either
 * stream is null, nothing is copied.
 */
package app.ui.support

import android.content.ContentResolver
import android.net.Uri

internal fun ContentResolver.copyUri(
    from: Uri,
    to: Uri
) {
    openInputStream(from).use { inputStream ->
        openOutputStream(to).use { outputStream ->
            if (inputStream != null && outputStream != null) {
                inputStream.copyTo(outputStream, 8 * 1024)
            }
        }
    }
}
