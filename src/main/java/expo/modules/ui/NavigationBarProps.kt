package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's navigation bar props: container and content colours, tonal elevation in dp, modifiers. */
class NavigationBarProps : Record {
  @Field var containerColor: Color? = null

  @Field var contentColor: Color? = null

  @Field var tonalElevation: Float? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
