package viewstate

/** The state that `TaggedHolder`'s kind 12 holds in its state flow; nothing reads a member of it. */
interface ViewState
