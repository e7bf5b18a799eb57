package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's HorizontalPagerDragInteractionEvent record, as JavaScript receives it. */
class HorizontalPagerDragInteractionEvent() : Record {
  constructor(kind: String) : this() {
    this.kind = kind
  }

  @Field var kind: String = ""
}
