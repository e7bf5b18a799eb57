package app.startup

/** Tracks the soft keyboard of a dialog's content while that dialog is shown. */
class KeyboardController
