package expo.modules.ui.textfield

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * The props of Expo UI's basic text field (a bare field, no Material decoration): the text it
 * starts with, whether it takes input, whether it only shows its text, its lines and modifiers.
 */
class BasicTextFieldProps : Record {
  @Field var defaultValue: String = ""

  @Field var enabled: Boolean = true

  @Field var readOnly: Boolean = false

  @Field var singleLine: Boolean = false

  @Field var maxLines: Int = Int.MAX_VALUE

  @Field var minLines: Int = 1

  /** Longer edits are cut to this many characters; none caps nothing. */
  @Field var maxLength: Int? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
