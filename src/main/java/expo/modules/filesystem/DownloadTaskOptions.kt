package expo.modules.filesystem

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The options of a download task: the request's headers, if any. */
class DownloadTaskOptions : Record {
  @Field var headers: Map<String, String>? = null
}
