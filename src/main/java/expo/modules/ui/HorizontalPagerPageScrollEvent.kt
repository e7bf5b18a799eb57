package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's HorizontalPagerPageScrollEvent record, as JavaScript receives it. */
class HorizontalPagerPageScrollEvent : Record {
  @Field var currentPage: Int = 0

  @Field var currentPageOffsetFraction: Float = 0f
}
