/*
 * Every field is mutable and starts empty or unset. The colour ints default to 0, so hasFontColor
 * and hasBackgroundColor tell a colour that was set from no colour at all.
 */
package webvtt

/** A ::cue style rule: what it targets and the styles it sets (-1: unset). */
class CssStyleRule {
    @JvmField var targetId = ""
    @JvmField var targetTag = ""
    @JvmField var targetClasses: Set<String> = emptySet()
    @JvmField var targetVoice = ""
    @JvmField var fontFamily: String? = null
    @JvmField var fontColor = 0
    @JvmField var hasFontColor = false
    @JvmField var backgroundColor = 0
    @JvmField var hasBackgroundColor = false
    @JvmField var linethrough = -1
    @JvmField var underline = -1
    @JvmField var bold = -1
    @JvmField var italic = -1
    @JvmField var fontSizeUnit = -1
    /**
     * Meaningful only together with fontSizeUnit.
     */
    @JvmField var fontSize = 0f
    @JvmField var rubyPosition = -1
    @JvmField var combineUpright = false
}
