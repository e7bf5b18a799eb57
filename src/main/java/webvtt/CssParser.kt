/*
 * Splits WebVTT STYLE CSS held in a ByteCursor into tokens. nextToken first calls
 * skipWhitespaceAndComments and then returns either a run from identifier or a single punctuation
 * byte, moving the cursor forward each time. The companion functions take the cursor and builder
 * as arguments and do not read the instance fields. identifier clears the builder on every call,
 * so one builder can serve many tokens.
 */
package webvtt

import mediautil.ByteCursor
import java.util.regex.Pattern

/** Reads the CSS of WebVTT STYLE blocks: data is the block's bytes, builder scratch space for tokens. */
class CssParser {
    @JvmField
    val data = ByteCursor()

    @JvmField
    val builder = StringBuilder()

    companion object {
        @JvmField
        val VOICE_PATTERN: Pattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]")

        // Matches a whole value such as "1.5em" (groups "1.5" and "em") or ".5px"; "10pt" and
        // "-1px" do not match.
        @JvmField
        val FONT_SIZE_PATTERN: Pattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$")

        @JvmStatic
        fun skipWhitespaceAndComments(css: ByteCursor) {
            var skipped = true
            while (css.bytesLeft() > 0 && skipped) {
                skipped = false
                val c = css.data[css.position].toInt().toChar()
                if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\u000c') {
                    css.position++
                    skipped = true
                } else if (c == '/' && css.bytesLeft() >= 2 && css.data[css.position + 1].toInt().toChar() == '*') {
                    var position = css.position + 2
                    while (position + 1 < css.limit && !(css.data[position].toInt().toChar() == '*' && css.data[position + 1].toInt().toChar() == '/')) position++
                    css.setPosition(minOf(position + 2, css.limit))
                    skipped = true
                }
            }
        }

        /** The next identifier, or the next single character; null at the end. */
        @JvmStatic
        fun nextToken(css: ByteCursor, builder: StringBuilder): String? {
            skipWhitespaceAndComments(css)
            if (css.bytesLeft() == 0) return null
            val identifier = identifier(css, builder)
            if (identifier.isNotEmpty()) return identifier
            return css.data[css.position++].toInt().toChar().toString()
        }

        /** Letters, digits and # - . _ from the position on. */
        @JvmStatic
        fun identifier(css: ByteCursor, builder: StringBuilder): String {
            builder.setLength(0)
            while (css.position < css.limit) {
                val c = css.data[css.position].toInt().toChar()
                if (!(c.isLetterOrDigit() || c == '#' || c == '-' || c == '.' || c == '_')) break
                builder.append(c)
                css.position++
            }
            return builder.toString()
        }
    }
}
