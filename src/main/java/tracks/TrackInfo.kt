package tracks

/** The item that PlayerAdapter.createItem makes for an index. */
interface TrackInfo
