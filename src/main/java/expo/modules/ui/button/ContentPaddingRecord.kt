package expo.modules.ui.button

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A button's content padding in dp, side by side; a side left null keeps the default. */
class ContentPaddingRecord : Record {
  @Field var start: Double? = null

  @Field var top: Double? = null

  @Field var end: Double? = null

  @Field var bottom: Double? = null
}
