/* expo-media-library's media types, with the media store's media_type value of each. */
package expo.modules.medialibrary.next.objects.wrappers

import android.provider.MediaStore

enum class MediaType(private val mediaStoreValue: Int) {
  AUDIO(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO),
  IMAGE(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
  VIDEO(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
  UNKNOWN(MediaStore.Files.FileColumns.MEDIA_TYPE_NONE);

  fun toMediaStoreValue(): Int = mediaStoreValue
}
