package app.presence

// Collects values of a flow on behalf of one of several targets; kind selects how a value is handled.
class EventRouter(val kind: Int, val target: Any)
