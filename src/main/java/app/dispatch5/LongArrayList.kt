/*
 * Stores longs in a backing array that grows as needed. The capacity constructor sets mode 0,
 * where add appends every value; the no-arg constructor sets mode 1, where add skips values
 * already present. Only the first size slots are live, and contains, get and remove read only
 * those.
 */
package app.dispatch5

import kotlin.math.max

class LongArrayList {
    var size = 0
    val mode: Int
    lateinit var elements: LongArray

    constructor() {
        mode = 1
        elements = LongArray(0)
    }

    constructor(capacity: Int) {
        mode = 0
        elements = LongArray(capacity)
    }

    fun add(long: Long) {
        when (mode) {
            0 -> {
                // With capacity 0, max(size + 1, size * 2) gives 1; a full array of 4 grows to 8.
                if (size == elements.size) {
                    // Grow twice as much as the current
                    elements = elements.copyOf(max(size + 1, size * 2))
                }
                elements[size] = long
                size++
            }

            else -> {
                // Values already present are not added again.
                if (long !in this) {
                    if (size >= elements.size) {
                        elements = elements.copyOf(
                            max(size + 1, elements.size * 2)
                        )
                    }
                    elements[size] = long
                    if (size >= this.size) {
                        size++
                    }
                }
            }
        }
    }

    fun addAll(longs: LongArray) {
        val newLen = size + longs.size
        // Grows to the larger of double the capacity and the exact length needed; for example,
        // capacity 4 with 3 used plus 6 new gives 9.
        if (newLen > elements.size) {
            elements = elements.copyOf(
                max(elements.size * 2, newLen)
            )
        }

        longs.copyInto(elements, size)
        size = newLen
    }

    operator fun contains(long: Long): Boolean {
        repeat(size) { index ->
            if (elements[index] == long) {
                return true
            }
        }
        return false
    }

    operator fun get(index: Int): Long {
        // Checks against size, not array length, so spare slots past size cannot be read.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                "Invalid index $index, size is $size")
        }

        return elements[index]
    }

    fun remove(long: Long) {
        repeat(size) { index ->
            if (long == elements[index]) {
                // Only the first match is removed: later elements shift left by one, and the old
                // last slot keeps a stale copy outside size.
                for (i in index until size - 1) {
                    elements[i] = elements[i + 1]
                }

                size--
                return
            }
        }
    }
}
