/* Stand-in for the speech recognition module's audio source options record (outside code): the fields JavaScript sets. */
package expo.modules.speechrecognition

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class AudioSourceOptions : Record {
  @Field var uri: String = ""
  @Field var audioEncoding: Int? = null
  @Field var sampleRate: Int? = null
  @Field var audioChannels: Int? = null
  @Field var chunkDelayMillis: Long? = null
}
