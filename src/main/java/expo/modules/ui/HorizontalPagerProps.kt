package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.kotlin.types.Either
import expo.modules.ui.state.WorkletCallback

/** Expo UI's horizontal pager props, as JavaScript sends them: the first page, the spacing and content padding in dp, scrolling, direction, the pages kept beyond the viewport, and a worklet run as the page scrolls. */
class HorizontalPagerProps : Record {
  @Field var initialPage: Int = 0

  @Field var pageSpacing: Float = 0f

  @Field var contentPadding: Either<Float, PaddingValuesRecord>? = null

  @Field var userScrollEnabled: Boolean = true

  @Field var reverseLayout: Boolean = false

  @Field var beyondViewportPageCount: Int = 0

  @Field var onPageScrollSync: WorkletCallback? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
