/*
 * Looks up one media row by id and returns a content URI string for it. query asks the content
 * resolver for the _ID and MEDIA_TYPE columns of that id, reads the first row, and appends the id
 * to a base URI picked by media type and Android version. A null cursor or a missing row raises
 * MediaLibraryException, and a SecurityException becomes PermissionsException.
 */
package media.assets

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import exceptions.MediaLibraryException
import kotlinx.coroutines.ensureActive
import medialibrary.MediaLibraryUris
import medialibrary.PermissionsException
import kotlin.coroutines.coroutineContext

internal class AssetUriQuery(
    private val context: Context,
    private val assetId: String
) {
    suspend fun query(): String {
        val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE)
        val selectionArgs = arrayOf(assetId)
        
        // The try wraps the query and the cursor reads, so a SecurityException from either is
        // rethrown as PermissionsException with the original kept as its cause.
        return try {
            val cursor = context.contentResolver.query(
                MediaLibraryUris.externalContentUri,
                projection,
                "${MediaStore.Files.FileColumns._ID}=?",
                selectionArgs,
                null
            )

            // use closes the cursor on every exit, including the throws below; ensureActive then
            // stops the work if the coroutine was cancelled while the query ran.
            cursor.use {
                coroutineContext.ensureActive()
                if (it == null) throw MediaLibraryException(29)
                
                if (!it.moveToFirst()) throw MediaLibraryException("Couldn't find asset with id: $assetId", null)
                
                val columnId = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val columnMediaType = it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
                val id = it.getLong(columnId)
                // A null MEDIA_TYPE matches no case below, so it takes the else branch and the
                // generic base URI.
                val mediaType = if (it.isNull(columnMediaType)) null else it.getInt(columnMediaType)
                
                // Only on Android 10 exactly are the typed collections built for the primary
                // external volume; other versions use the EXTERNAL_CONTENT_URI constants.
                val baseUri = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                    when (mediaType) {
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                        MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO -> MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                        else -> MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                    }
                } else {
                    when (mediaType) {
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> MediaLibraryUris.externalContentUri
                    }
                }
                
                // For example, an image row with id 42 gives the images base URI followed by
                // "/42".
                return@use ContentUris.withAppendedId(baseUri, id).toString()
            }
        } catch (e: SecurityException) {
            throw PermissionsException("Could not get asset: need READ_EXTERNAL_STORAGE permission", e)
        }
    }
}
