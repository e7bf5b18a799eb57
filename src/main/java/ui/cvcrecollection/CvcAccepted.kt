package ui.cvcrecollection

/** The CVC recollection screen's confirm action, sent to its view model's handler. */
object CvcAccepted
