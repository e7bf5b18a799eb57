package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.convertibles.ContentAlignment

/** Expo UI's pull-to-refresh box: whether it is refreshing, where its content sits, its indicator's props and its modifiers. */
class PullToRefreshBoxProps : Record {
  @Field var isRefreshing: Boolean = false

  @Field var contentAlignment: ContentAlignment? = null

  @Field var indicator: PullToRefreshIndicatorProps = PullToRefreshIndicatorProps()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

