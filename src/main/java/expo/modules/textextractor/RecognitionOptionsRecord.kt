/* The text extractor's options: the script whose recognizer reads the image, and the languages to spell check in (the first one is used). */
package expo.modules.textextractor

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class RecognitionOptionsRecord(
    @Field var script: String? = null,
    @Field var languages: List<String>? = null,
) : Record
