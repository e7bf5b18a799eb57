package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's clickable modifier params: whether a press shows the default indication. */
class ClickableParams : Record {
  @Field var indication: Boolean = true
}
