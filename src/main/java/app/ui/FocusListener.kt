package app.ui

import app.events.ViewEvent

/** Hears the events a view sends. */
interface FocusListener {
    fun onListenerChanged(id: ViewEvent?)
}
