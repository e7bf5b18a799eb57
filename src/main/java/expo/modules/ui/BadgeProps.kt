package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's BadgeProps record, as JavaScript sends it. */
class BadgeProps : Record {
  @Field var containerColor: Color? = null

  @Field var contentColor: Color? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
