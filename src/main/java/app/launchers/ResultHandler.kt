package app.launchers

/**
 * One callback class serves many launchers: kind selects the branch, and target and output are
 * cast to the types that branch expects, so pairing a kind with the wrong target or result type
 * fails with ClassCastException when the result arrives.
 */
class ResultHandler(@JvmField val kind: Int, @JvmField val target: Any?)
