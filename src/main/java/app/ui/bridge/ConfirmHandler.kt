package app.ui.bridge

/** The time picker dialog's Unit callback: UnitCallback (the same scope, state and send). */
typealias ConfirmHandler = UnitCallback
