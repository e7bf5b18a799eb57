/*
 * A single getter that reports an integer offset.
 */
package app.events

interface Listener {
    fun getOffset(): Int
}
