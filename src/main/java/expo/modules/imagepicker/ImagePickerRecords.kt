/* The Expo image picker's records: the picker options JavaScript passes and the response it gets back. */
package expo.modules.imagepicker

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * These are the media kinds JavaScript may ask for; LIVE_PHOTOS has no picker kind of its own, and
 * nativeMediaTypes folds it into images.
 */
enum class JSMediaTypes { IMAGES, VIDEOS, LIVE_PHOTOS }

enum class MediaTypes { IMAGES, VIDEOS, ALL }

enum class CropShape { RECTANGLE, OVAL }

enum class CameraType { BACK, FRONT }

enum class DefaultTab { PHOTOS, ALBUMS }

class ImagePickerOptions : Record {
  @Field var allowsEditing: Boolean = false
  @Field var allowsMultipleSelection: Boolean = false
  @Field var quality: Double = 1.0
  @Field var selectionLimit: Int = 0
  @Field var base64: Boolean = false
  @Field var exif: Boolean = false
  @Field var mediaTypes: Array<JSMediaTypes> = arrayOf(JSMediaTypes.IMAGES)
  var videoMaxDuration: Int = 0
  @Field var aspect: Pair<Int, Int>? = null
  @Field var shape: CropShape = CropShape.RECTANGLE
  @Field var cameraType: CameraType = CameraType.BACK
  @Field var orderedSelection: Boolean = false
  @Field var defaultTab: DefaultTab = DefaultTab.PHOTOS
  @Field var legacy: Boolean = false

  /** What the system picker is asked for: images, videos, or both. */
  val nativeMediaTypes: MediaTypes
    get() {
      // For example, [IMAGES, VIDEOS] gives ALL, [VIDEOS] gives VIDEOS, and [LIVE_PHOTOS] or an
      // empty array gives IMAGES.
      val images = JSMediaTypes.IMAGES in mediaTypes || JSMediaTypes.LIVE_PHOTOS in mediaTypes
      val videos = JSMediaTypes.VIDEOS in mediaTypes
      return if (images && videos) MediaTypes.ALL else if (videos) MediaTypes.VIDEOS else MediaTypes.IMAGES
    }
}

class ImagePickerAsset : Record

class ImagePickerResponse(
    @Field var canceled: Boolean = false,
    @Field var assets: List<ImagePickerAsset>? = null,
) : Record
