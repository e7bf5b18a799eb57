package expo.modules.image.records

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The onProgress event of the image view: bytes loaded of the total. */
data class ImageProgressEvent(
    @Field val loaded: Int,
    @Field val total: Int,
) : Record
