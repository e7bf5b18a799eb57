package webvtt

import mediaerrors.ParseFailure
import mediautil.ByteCursor
import java.nio.charset.StandardCharsets

object HeaderValidator {
    /** The first line must be WEBVTT, alone or followed by a space or tab and text. */
    @JvmStatic
    fun validate(cursor: ByteCursor) {
        val start = cursor.position
        val line = cursor.readLine(StandardCharsets.UTF_8)
        if (line == null || !Regex("^WEBVTT([ \t].*)?$").matches(line)) {
            cursor.setPosition(start)
            throw ParseFailure("Expected WEBVTT. Got $line")
        }
    }
}
