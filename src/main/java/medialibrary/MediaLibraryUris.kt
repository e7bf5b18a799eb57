package medialibrary

import android.net.Uri
import android.provider.MediaStore

/**
 * The media store collections the media library queries.
 */
object MediaLibraryUris {
  /** Every file on external storage, whatever its media type. */
  val externalContentUri: Uri = MediaStore.Files.getContentUri("external")
}
