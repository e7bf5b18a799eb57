package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's HorizontalPagerScrollInProgressChangeEvent record, as JavaScript receives it. */
class HorizontalPagerScrollInProgressChangeEvent() : Record {
  constructor(isScrollInProgress: Boolean) : this() {
    this.isScrollInProgress = isScrollInProgress
  }

  @Field var isScrollInProgress: Boolean = false
}
