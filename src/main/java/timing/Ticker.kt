package timing

/** A source of time. */
interface Ticker
