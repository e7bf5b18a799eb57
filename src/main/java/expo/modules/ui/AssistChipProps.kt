package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's assist chip props: enabled, colours, elevation in dp, border, modifiers. */
class AssistChipProps : Record {
  @Field val enabled: Boolean = true

  @Field val colors: AssistChipColors = AssistChipColors()

  @Field val elevation: Float? = null

  @Field val border: ChipBorder? = null

  @Field val modifiers: List<Map<String, Any?>> = emptyList()
}
