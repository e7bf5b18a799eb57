package webvtt

import mediautil.ByteCursor
import java.nio.charset.StandardCharsets
import java.util.regex.Matcher
import java.util.regex.Pattern

object CueParser {
    /** A timing line: start --> end, then optional settings. */
    @JvmField
    val HEADER_PATTERN: Pattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$")

    /** The cue whose timing line matched: its text runs to the next empty line. Null for a bad timestamp. */
    @JvmStatic
    fun parseCue(id: String?, matcher: Matcher, cursor: ByteCursor, styles: List<CssStyleRule>): CueInfo? {
        val start: Long
        val end: Long
        try {
            start = timestampUs(matcher.group(1)!!)
            end = timestampUs(matcher.group(2)!!)
        } catch (e: NumberFormatException) {
            return null
        }
        val text = StringBuilder()
        while (true) {
            val line = cursor.readLine(StandardCharsets.UTF_8)
            if (line.isNullOrEmpty()) break
            if (text.isNotEmpty()) text.append('\n')
            text.append(line.trim())
        }
        return CueInfo(id, start, end, (matcher.group(3) ?: "").trim(), text.toString(), styles)
    }

    /** [hh:]mm:ss.ttt in microseconds. */
    private fun timestampUs(value: String): Long {
        val parts = value.split(".", limit = 2)
        var seconds = 0L
        for (part in parts[0].split(":")) seconds = seconds * 60 + part.toLong()
        val millis = if (parts.size > 1) parts[1].toLong() else 0L
        return (seconds * 1000 + millis) * 1000
    }
}
