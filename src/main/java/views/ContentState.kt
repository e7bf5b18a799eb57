package views

/** One of an Expo UI view's events, by the name JavaScript listens to. */
class ContentState(val name: String)
