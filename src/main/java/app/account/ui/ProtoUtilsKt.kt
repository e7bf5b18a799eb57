/*
 * Provides three helpers. One merges collections into an insertion-ordered set. One scans protobuf
 * wire-format bytes for one string field. One keeps the non-empty KeyedValues from a list.
 */
package app.account.ui

import app.proto.CodedReader
import app.util.FilteredList
import app.values.EmptyValues
import app.values.KeyedValues
import java.io.IOException

/**
 * An empty collection returns existing unchanged, even when it is null. A null existing returns
 * collection itself. An existing LinkedHashSet is mutated in place, so the caller's set changes.
 * Any other collection is copied first. For example, existing [a, b] and collection [b, c] give
 * {a, b, c}.
 */
internal fun <T> mergeCollections(existing: Collection<T>?, collection: Collection<T>): Collection<T>? =
    when {
        collection.isEmpty() -> existing
        existing == null -> collection
        existing is LinkedHashSet<T> -> {
            existing.addAll(collection)
            existing
        }
        else -> {
            val set = LinkedHashSet(existing)
            set.addAll(collection)
            set
        }
    }

/** Reads field 2 (tag 18) of a serialized message as a UTF-8 string, skipping all other fields. */
@Throws(IOException::class)
internal fun readStringField(bytes: ByteArray): String {
    val reader = CodedReader(bytes, 4, 0.toByte())
    val limit = reader.limit
    var done = false
    loop@ while (!done) {
        val tag: Int
        // Reaching the limit is treated as tag 0, which ends the loop and returns the empty
        // string.
        if (reader.pos == limit) {
            reader.lastTag = 0
            tag = 0
        } else {
            tag = reader.readVarint()
            reader.lastTag = tag
            // A field number of zero (tag ushr 3) is invalid in the wire format, even if the
            // wire-type bits are set.
            if (tag ushr 3 == 0) {
                throw IOException("Invalid tag: " + reader.lastTag)
            }
        }
        if (tag == 0) {
            done = true
            continue@loop
        }
        // 18 is (2 shl 3) or 2, meaning field 2 with the length-delimited wire type. Every other
        // tag is skipped according to its wire type in the low three bits. Only the first field-2
        // occurrence is ever returned.
        if (tag != 18) {
            when (tag and 7) {
                0 -> {
                    // A varint ends at the first byte whose high bit is clear, which is
                    // non-negative as a signed Byte. It may have at most 10 bytes. When 10 bytes
                    // remain, the bound check is skipped; otherwise each step checks the limit.
                    if (limit - reader.pos >= 10) {
                        for (i in 0 until 10) {
                            if (bytes[reader.pos++] >= 0) {
                                continue@loop
                            }
                        }
                        throw IOException("CodedInputStream encountered a malformed varint.")
                    }
                    for (i in 0 until 10) {
                        val pos = reader.pos
                        if (pos == limit) {
                            throw IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                        }
                        reader.pos = pos + 1
                        if (reader.buffer[pos] >= 0) {
                            continue@loop
                        }
                    }
                    throw IOException("CodedInputStream encountered a malformed varint.")
                }
                // Wire type 1 is a fixed 8-byte value, 2 is prefixed by a varint length, and 5 is
                // a fixed 4-byte value. Group types 3 and 4 fall to the error branch.
                1 -> {
                    reader.skip(8)
                    continue@loop
                }
                2 -> {
                    reader.skip(reader.readVarint())
                    continue@loop
                }
                5 -> {
                    reader.skip(4)
                    continue@loop
                }
                else -> throw IOException("Invalid wire type: $tag")
            }
        }
        val size = reader.readVarint()
        // The string is decoded only when its length is positive and fits before the limit. The
        // position then moves past it.
        if (size > 0 && size <= limit - reader.pos) {
            val s = String(bytes, reader.pos, size, Charsets.UTF_8)
            reader.pos += size
            return s
        }
        // A zero length breaks out and returns the empty string. A negative or oversized length
        // throws.
        if (size != 0) {
            if (size <= 0) {
                throw IOException("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
            }
            throw IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
        }
        break
    }
    return ""
}

internal fun filterNonNull(list: ArrayList<*>): FilteredList {
    val filtered = FilteredList()
    for (item in list) {
        // Any element that is not a KeyedValues throws ClassCastException. EmptyValues is excluded
        // by identity, not by content.
        val keyedValues = item as KeyedValues?
        if (keyedValues != null && keyedValues !== EmptyValues) {
            filtered.add(item)
        }
    }
    return filtered
}
