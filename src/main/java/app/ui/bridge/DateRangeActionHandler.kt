package app.ui.bridge

/** The date range picker dialog's dismiss callback: UnitCallback (the same scope, state and send). */
typealias DateRangeActionHandler = UnitCallback
