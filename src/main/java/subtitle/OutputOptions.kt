package subtitle

/** Which cues to output: those from startTimeUs on, or all of them. */
class OutputOptions(@JvmField val startTimeUs: Long, @JvmField val outputAllCues: Boolean)
