package app.util

/**
 * The name under which a view's content registers a view function that JavaScript calls with two
 * arguments (a text field's setSelection(start, end)); one-argument functions take a HandlerId.
 */
class Joiner(val id: String)
