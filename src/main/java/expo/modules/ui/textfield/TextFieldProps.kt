package expo.modules.ui.textfield

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/**
 * The props of Expo UI's text field: the text it starts with, whether it takes input, whether it
 * only shows its text, whether it shows an error, its lines, its look and its modifiers. The text
 * itself then lives in the field (JavaScript changes it through the view's functions).
 */
class TextFieldProps : Record {
  @Field var defaultValue: String = ""

  @Field var enabled: Boolean = true

  @Field var readOnly: Boolean = false

  @Field var isError: Boolean = false

  @Field var singleLine: Boolean = false

  @Field var maxLines: Int = Int.MAX_VALUE

  @Field var minLines: Int = 1

  /** Longer edits are cut to this many characters; none caps nothing. */
  @Field var maxLength: Int? = null

  /** "outlined" draws material3's OutlinedTextField, anything else its filled TextField. */
  @Field var variant: String = "filled"

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
