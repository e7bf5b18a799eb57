package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's text props, as JavaScript sends them: the text or its spans, its style (a Material type scale style, overridden field by field), layout and modifiers. */
class TextProps : Record {
  @Field var text: String = ""

  @Field var spans: List<TextSpanRecord>? = null

  @Field var color: Color? = null

  @Field var typography: TypographyStyle? = null

  @Field var fontSize: Float? = null

  @Field var fontWeight: TextFontWeight? = null

  @Field var fontStyle: TextFontStyle? = null

  @Field var fontFamily: String? = null

  @Field var textAlign: TextAlignType? = null

  @Field var textDecoration: TextDecorationType? = null

  @Field var letterSpacing: Float? = null

  @Field var lineHeight: Float? = null

  @Field var lineBreak: TextLineBreakType? = null

  @Field var background: Color? = null

  @Field var shadow: TextShadowRecord? = null

  @Field var overflow: TextOverflowType? = null

  @Field var softWrap: Boolean? = null

  @Field var maxLines: Int? = null

  @Field var minLines: Int? = null

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}
