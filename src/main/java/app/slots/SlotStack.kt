/*
 * Pushes and pops slots by count; each call returns an int.
 */
package app.slots

interface SlotStack {
    fun pushSlot(count: Int): Int

    fun popSlot(count: Int): Int
}
