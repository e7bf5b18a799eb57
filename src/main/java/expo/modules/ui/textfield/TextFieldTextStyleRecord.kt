/*
 * Holds the text style JavaScript may give a text field; every value defaults to null, so a style
 * key left out is told apart from one that is set.
 */
package expo.modules.ui.textfield

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import expo.modules.ui.TextAlignType
import expo.modules.ui.TextFontWeight

/** A text field's text style; unset values are null. */
class TextFieldTextStyleRecord : Record {
  @Field var textAlign: TextAlignType? = null
  @Field var color: Color? = null
  @Field var fontSize: Float? = null
  @Field var fontFamily: String? = null
  @Field var fontWeight: TextFontWeight? = null
  @Field var lineHeight: Float? = null
  @Field var letterSpacing: Float? = null
}
