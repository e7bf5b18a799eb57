package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A lazy list's content padding, side by side in dp (a missing side none). */
class ContentPadding : Record {
  @Field var start: Float? = null

  @Field var top: Float? = null

  @Field var end: Float? = null

  @Field var bottom: Float? = null
}
