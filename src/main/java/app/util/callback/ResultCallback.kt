package app.util.callback

/** A callback told of a finished step. */
interface ResultCallback
