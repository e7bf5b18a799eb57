package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's HorizontalPagerSettledPageChangeEvent record, as JavaScript receives it: the page the pager settled on. */
class HorizontalPagerSettledPageChangeEvent() : Record {
  constructor(position: Int) : this() {
    this.position = position
  }

  @Field var position: Int = 0
}
