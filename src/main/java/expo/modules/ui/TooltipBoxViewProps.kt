package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * Expo UI's tooltip box: whether its tooltip stays until dismissed, whether it holds an action
 * (by default, whether the rich tooltip has an `action` slot), whether a long press shows it,
 * whether its popup takes focus, and its modifiers.
 */
class TooltipBoxViewProps : Record {
  @Field var isPersistent: Boolean = false

  @Field var hasAction: Boolean? = null

  @Field var enableUserInput: Boolean = true

  @Field var focusable: Boolean = false

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
