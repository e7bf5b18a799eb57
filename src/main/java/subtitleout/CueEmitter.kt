package subtitleout

import cues.CueSubtitle
import mediautil.Sink
import subtitle.OutputOptions

object CueEmitter {
    /** Hands the cues on in start order: all of them, or those still showing at options' start time. */
    @JvmStatic
    fun emit(subtitle: CueSubtitle, options: OutputOptions, output: Sink) {
        for (cue in subtitle.cues.sortedBy { it.startTimeUs }) {
            if (options.outputAllCues || cue.endTimeUs > options.startTimeUs) output.accept(cue)
        }
    }
}
