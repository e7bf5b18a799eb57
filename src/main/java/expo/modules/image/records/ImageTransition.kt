package expo.modules.image.records

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** How an image view changes to a new image: the transition's duration in milliseconds. */
class ImageTransition : Record {
  @Field var duration: Int = 0
}
