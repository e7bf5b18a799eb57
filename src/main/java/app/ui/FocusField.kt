package app.ui

/** A field that can take the focus. */
interface FocusField
