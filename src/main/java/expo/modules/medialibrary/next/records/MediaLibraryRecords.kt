/* expo-media-library's asset records: an asset's description, its metadata and its location. */
package expo.modules.medialibrary.next.records

import android.net.Uri
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.medialibrary.next.objects.wrappers.MediaType

/**
 * Every field except the two times and duration is required, so only creationTime, duration and
 * modificationTime can lack a value.
 */
class AssetInfo(
    @Field var id: Uri,
    @Field var creationTime: Long?,
    @Field var duration: Long?,
    @Field var filename: String,
    @Field var height: Int,
    @Field var width: Int,
    @Field var mediaType: MediaType,
    @Field var modificationTime: Long?,
    @Field var uri: Uri,
    @Field var isFavorite: Boolean,
) : Record

/**
 * Unlike AssetInfo it has no uri, and filename, height and width may be null as well.
 */
class AssetMetadata(
    @Field var id: Uri,
    @Field var creationTime: Long?,
    @Field var duration: Long?,
    @Field var filename: String?,
    @Field var height: Int?,
    @Field var width: Int?,
    @Field var mediaType: MediaType,
    @Field var modificationTime: Long?,
    @Field var isFavorite: Boolean,
) : Record

/**
 * Both coordinates default to null, so Location() alone carries no position.
 */
class Location(
    @Field var latitude: Double? = null,
    @Field var longitude: Double? = null,
) : Record
