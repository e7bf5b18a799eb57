/* Stand-in for the speech recognition module's supported locale query options record (outside code): the fields JavaScript sets. */
package expo.modules.speechrecognition

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class GetSupportedLocaleOptions : Record {
  @Field var androidRecognitionServicePackage: String? = null
}
