package expo.modules.image.records

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A loaded image as JavaScript sees it: its URL, size, media type and whether it is animated. */
class ImageSource : Record {
  @Field var url: String = ""
  @Field var width: Int = 0
  @Field var height: Int = 0
  @Field var mediaType: String? = null
  @Field var isAnimated: Boolean = false
}
