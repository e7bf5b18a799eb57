package app.ui.bridge

/** The time picker dialog's Unit callback: the first commit's UnitCallback (the same scope, state and send). */
typealias ConfirmHandler = UnitCallback
