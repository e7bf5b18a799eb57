/*
 * Holds a start/end pair that compares and hashes by both values and prints as start-end, each end
 * converted by Annotation2.toText.
 */
package app.support

import app.text.Annotation2

import java.util.Locale

class BytesRange(val start: Int, val end: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BytesRange
        return start == other.start && end == other.end
    }

    override fun hashCode(): Int = start * 31 + end

    override fun toString(): String =
        "%s-%s".format(null as Locale?, Annotation2.toText(start), Annotation2.toText(end))

    companion object {
        // Compiled once, on first use, from ServiceFactory(0), which yields a pattern that matches
        // a hyphen, slash or space.
        val separatorPattern by lazy(ServiceFactory(0))
    }
}
