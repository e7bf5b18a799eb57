/*
 * Carries the colours a text field's props may set from JavaScript, grouped by part of the field:
 * text, container, cursor, indicator, leading and trailing icons, label, placeholder, supporting
 * text, prefix and suffix. Each @Field is filled from the JavaScript key of the same name. A key
 * that is left out stays null, so an unset colour can be told apart from a set one.
 */
package expo.modules.ui.textfield

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** A text field's colours, each of material3's text field colours by state; unset ones are null. */
class TextFieldColorsRecord : Record {
  /**
   * Most parts come in four states, focused, unfocused, disabled and error, with one field for
   * each.
   */
  @Field var focusedTextColor: Color? = null
  @Field var unfocusedTextColor: Color? = null
  @Field var disabledTextColor: Color? = null
  @Field var errorTextColor: Color? = null
  @Field var focusedContainerColor: Color? = null
  @Field var unfocusedContainerColor: Color? = null
  @Field var disabledContainerColor: Color? = null
  @Field var errorContainerColor: Color? = null
  /**
   * The cursor has only a normal and an error colour, with no focused, unfocused or disabled one.
   */
  @Field var cursorColor: Color? = null
  @Field var errorCursorColor: Color? = null
  @Field var focusedIndicatorColor: Color? = null
  @Field var unfocusedIndicatorColor: Color? = null
  @Field var disabledIndicatorColor: Color? = null
  @Field var errorIndicatorColor: Color? = null
  @Field var focusedLeadingIconColor: Color? = null
  @Field var unfocusedLeadingIconColor: Color? = null
  @Field var disabledLeadingIconColor: Color? = null
  @Field var errorLeadingIconColor: Color? = null
  @Field var focusedTrailingIconColor: Color? = null
  @Field var unfocusedTrailingIconColor: Color? = null
  @Field var disabledTrailingIconColor: Color? = null
  @Field var errorTrailingIconColor: Color? = null
  @Field var focusedLabelColor: Color? = null
  @Field var unfocusedLabelColor: Color? = null
  @Field var disabledLabelColor: Color? = null
  @Field var errorLabelColor: Color? = null
  @Field var focusedPlaceholderColor: Color? = null
  @Field var unfocusedPlaceholderColor: Color? = null
  @Field var disabledPlaceholderColor: Color? = null
  @Field var errorPlaceholderColor: Color? = null
  @Field var focusedSupportingTextColor: Color? = null
  @Field var unfocusedSupportingTextColor: Color? = null
  @Field var disabledSupportingTextColor: Color? = null
  @Field var errorSupportingTextColor: Color? = null
  @Field var focusedPrefixColor: Color? = null
  @Field var unfocusedPrefixColor: Color? = null
  @Field var disabledPrefixColor: Color? = null
  @Field var errorPrefixColor: Color? = null
  @Field var focusedSuffixColor: Color? = null
  @Field var unfocusedSuffixColor: Color? = null
  @Field var disabledSuffixColor: Color? = null
  @Field var errorSuffixColor: Color? = null
}
