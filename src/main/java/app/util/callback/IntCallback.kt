package app.util.callback

/** A callback told of a finished step with a code. */
interface IntCallback : ResultCallback {
  fun perform(code: Int)
}
