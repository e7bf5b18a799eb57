package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's pull-to-refresh indicator props: its colours (unset ones keep the theme's) and modifiers. */
class PullToRefreshIndicatorProps : Record {
  @Field var color: Color? = null

  @Field var containerColor: Color? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
