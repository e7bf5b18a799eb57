package expo.modules.ui.graphics

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** An image JavaScript names: a URI, or the name of a bundled drawable. */
class ImageSource : Record {
  @Field var uri: String? = null
}
