package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's suggestion chip props: enabled, colours, elevation in dp, border, modifiers. */
class SuggestionChipProps : Record {
  @Field val enabled: Boolean = true

  @Field val colors: SuggestionChipColors = SuggestionChipColors()

  @Field val elevation: Float? = null

  @Field val border: ChipBorder? = null

  @Field val modifiers: List<Map<String, Any?>> = emptyList()
}
