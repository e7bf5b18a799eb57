package app.state

/** A state that holds nothing. */
class EmptyState
