package app.ui.bridge

/** The search bar's search callback: EventPayloadForwarder (the same scope, state and text payload). */
internal typealias SearchBarEventLambda = EventPayloadForwarder
