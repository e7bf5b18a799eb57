/* expo-font's render-to-image options record: the text style a glyph image is drawn with. */
package expo.modules.font

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

class RenderToImageOptions(
    @Field var fontFamily: String = "",
    @Field var size: Float = 24f,
    @Field var lineHeight: Float? = null,
    @Field var color: Int = 0xFF000000.toInt(),
) : Record
