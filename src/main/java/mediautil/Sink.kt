package mediautil

import webvtt.CueInfo

/** Receives parsed cues, one at a time. */
fun interface Sink {
    fun accept(cue: CueInfo)
}
