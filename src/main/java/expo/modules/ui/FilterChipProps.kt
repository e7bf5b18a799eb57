package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's filter chip props: enabled, colours, elevation in dp, border, modifiers. */
class FilterChipProps : Record {
  @Field val enabled: Boolean = true

  @Field val selected: Boolean = false

  @Field val colors: FilterChipColors = FilterChipColors()

  @Field val elevation: Float? = null

  @Field val border: ChipBorder? = null

  @Field val modifiers: List<Map<String, Any?>> = emptyList()
}
