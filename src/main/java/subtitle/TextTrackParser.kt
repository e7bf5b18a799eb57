package subtitle

import mediautil.Sink

/** Parses a text track's bytes into cues handed to output. */
interface TextTrackParser {
    fun parse(data: ByteArray, offset: Int, length: Int, options: OutputOptions, output: Sink)

    fun cueReplacementBehavior(): Int
}
