package expo.modules.image.records

import android.net.Uri
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * An image source JavaScript gives: its URI, size, scale, request headers and cache key; parsedUri
 * is the URI once parsed, not a field JavaScript sets.
 */
class SourceMap : Record {
  @Field var uri: String? = null
  @Field var width: Int = 0
  @Field var height: Int = 0
  @Field var scale: Double = 1.0
  @Field var headers: Map<String, String>? = null
  @Field var cacheKey: String? = null
  var parsedUri: Uri? = null
}
