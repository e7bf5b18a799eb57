package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The props of Expo UI's checkbox: whether it is checked, takes input, handles clicks natively, its colours and modifiers. */
class CheckboxProps : Record {
  @Field var value: Boolean = false

  @Field var enabled: Boolean = true

  @Field var nativeClickable: Boolean = true

  @Field var colors: CheckboxColors = CheckboxColors()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
