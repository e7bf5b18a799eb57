package ui.cvcrecollection

/** The CVC recollection screen's dismiss action, sent to its view model's handler. */
object CvcRejected
