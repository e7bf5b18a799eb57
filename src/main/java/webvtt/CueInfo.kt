package webvtt

/** One cue: its id, start and end in microseconds, settings and text. */
class CueInfo(
    @JvmField val id: String?,
    @JvmField val startTimeUs: Long,
    @JvmField val endTimeUs: Long,
    @JvmField val settings: String,
    @JvmField val text: String,
    @JvmField val styles: List<CssStyleRule>
)
