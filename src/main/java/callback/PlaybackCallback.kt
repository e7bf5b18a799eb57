package callback

/** The callback that PlayerAdapter's setCallback hands on (its role's abstract member). */
interface PlaybackCallback
