/*
 * Holds kind, which picks the branch of invoke, and the optional callback cb.
 */
package app.ui.textfield

class EventMapper(private val kind: Int, private val cb: ((Any?) -> Any?)?)
