package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's HorizontalPagerCurrentPageChangeEvent record, as JavaScript receives it: the pager's current page. */
class HorizontalPagerCurrentPageChangeEvent() : Record {
  constructor(position: Int) : this() {
    this.position = position
  }

  @Field var position: Int = 0
}
