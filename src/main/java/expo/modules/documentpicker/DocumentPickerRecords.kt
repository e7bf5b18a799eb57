/* The Expo document picker's records: the options JavaScript passes, and the picked documents it gets back. */
package expo.modules.documentpicker

import android.net.Uri
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

data class DocumentPickerOptions(
    @Field var copyToCacheDirectory: Boolean = true,
    @Field var type: List<String> = listOf("*/*"),
    @Field var multiple: Boolean = false,
) : Record

data class DocumentInfo(
    @Field var uri: Uri,
    @Field var name: String,
    @Field var mimeType: String?,
    @Field var size: Long?,
    @Field var lastModified: Long,
) : Record

data class DocumentPickerResult(
    @Field var canceled: Boolean = false,
    @Field var assets: List<DocumentInfo>? = null,
) : Record
