package app.ui.handler

/** The name under which a view's content registers a function that JavaScript calls on the view. */
class HandlerId(val name: String)
