package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's tooltip box: its modifiers. */
class TooltipBoxViewProps : Record {
  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
