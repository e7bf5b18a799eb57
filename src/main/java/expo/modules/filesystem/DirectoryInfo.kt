/* expo-file-system's directory info record: what Directory.info() answers. */
package expo.modules.filesystem

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * Only exists and uri are required, and uri itself may be null; the listing, MD5, size and both
 * times stay null unless the caller fills them.
 */
class DirectoryInfo(
    @Field val exists: Boolean,
    @Field val uri: String?,
    @Field val files: List<String>? = null,
    @Field val md5: String? = null,
    @Field val size: Long? = null,
    @Field val modificationTime: Long? = null,
    @Field val creationTime: Long? = null,
) : Record
