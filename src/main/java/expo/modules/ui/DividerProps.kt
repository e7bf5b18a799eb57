package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's divider props: its thickness in dp and colour (unset: Material's), and modifiers. */
class DividerProps : Record {
  @Field var thickness: Float? = null

  @Field var color: Color? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
