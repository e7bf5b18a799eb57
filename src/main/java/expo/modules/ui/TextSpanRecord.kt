package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** One styled span of a text, with its nested spans, as JavaScript sends it (a missing style inherits the text's). */
class TextSpanRecord : Record {
  @Field var text: String = ""

  @Field var children: List<TextSpanRecord>? = null

  @Field var color: Color? = null

  @Field var fontSize: Float? = null

  @Field var fontWeight: TextFontWeight? = null

  @Field var fontStyle: TextFontStyle? = null

  @Field var fontFamily: String? = null

  @Field var textDecoration: TextDecorationType? = null

  @Field var letterSpacing: Float? = null

  @Field var background: Color? = null

  @Field var shadow: TextShadowRecord? = null
}
