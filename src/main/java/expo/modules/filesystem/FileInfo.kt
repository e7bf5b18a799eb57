package expo.modules.filesystem

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** What a file's info answers: whether it exists, its URI, MD5, size and times (null when not known or not asked). */
class FileInfo : Record {
  @Field var exists: Boolean = false
  @Field var uri: String? = null
  @Field var md5: String? = null
  @Field var size: Long? = null
  @Field var modificationTime: Long? = null
  @Field var creationTime: Long? = null
}
