/* Stand-in for the speech recognition module's recording options record (outside code): the fields JavaScript sets. */
package expo.modules.speechrecognition

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class RecordingOptions : Record {
  @Field var persist: Boolean = false
  @Field var outputDirectory: String? = null
  @Field var outputFileName: String? = null
  @Field var outputSampleRate: Int? = null
  @Field var outputEncoding: String? = null
}
