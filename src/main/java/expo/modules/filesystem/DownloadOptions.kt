package expo.modules.filesystem

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The options of a download: the request's headers, and whether an existing file may be replaced. */
class DownloadOptions : Record {
  @Field var headers: Map<String, String> = emptyMap()
  @Field var idempotent: Boolean = false
}
