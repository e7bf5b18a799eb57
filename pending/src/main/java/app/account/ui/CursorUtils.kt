/*
 * Two unrelated helpers. packedCharacterBounds reads a character's line and horizontal position
 * from a TextLayout, clamps both to the layout size and packs them as two floats into one Long.
 * materializeCursor takes the cursor that db.m returns. Only when cooperative cancellation is
 * preferred and a windowed cursor's window holds fewer rows than its count does it copy every row
 * into a MatrixCursor, close the source and return the copy; otherwise the original cursor comes
 * back unchanged.
 */
package app.account.ui

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import androidx.work.impl.WorkDatabase
import app.ui.support.MathUtils
import sqlite.Query
import text.FlowLayout
import app.lambda.TextLayout

object CursorUtils {
    /**
     * Packs the horizontal position of [characterIndex] and the bottom of its line, both clamped to
     * the layout size, into a Long. Returns the unspecified value when the line lies past the last one.
     */
    @JvmStatic
    fun packedCharacterBounds(
        textLayout: TextLayout,
        characterIndex: Int,
        clampBeyondEOL: Boolean,
        preferTextDirection: Boolean
    ): Long {
        val mLayout: FlowLayout = textLayout.layout
        val size: Long = textLayout.size
        val line = mLayout.lineForOffset(characterIndex)
        if (line >= mLayout.lineCount) {
            return 9205357640488583168L
        }

        // The boolean passed to horizontalPosition says whether the bidi run at the probed offset
        // goes in the paragraph's direction. The probe is characterIndex when exactly one of
        // clampBeyondEOL and preferTextDirection is set, otherwise the previous character, floored
        // at 0 so that index 0 stays valid.
        val left: Float = MathUtils.coerceIn(
            textLayout.horizontalPosition(
                characterIndex,
                textLayout.bidiRunDirection(
                    if (clampBeyondEOL && !preferTextDirection || !clampBeyondEOL && preferTextDirection)
                        characterIndex
                    else
                        maxOf(characterIndex - 1, 0)
                ) == textLayout.paragraphDirection(characterIndex)
            ),
            0.0f,
            (size shr 32).toInt().toFloat()
        )
        // Holds the line bottom, clamped to the height kept in the low 32 bits of size; left was
        // clamped to the width in the high 32 bits.
        val right: Float = MathUtils.coerceIn(mLayout.lineBottom(line), 0.0f, (size and 0xFFFFFFFFL).toInt().toFloat())
        // Masking the low half keeps a sign-extended bit pattern from overwriting left's bits in
        // the high half.
        return ((left.toRawBits().toLong() shl 32) or (right.toRawBits().toLong() and 0xFFFFFFFFL))
    }

    @JvmStatic
    fun materializeCursor(db: WorkDatabase, roomSQLiteQuery: Query, isCooperativeCancellationPreferred: Boolean): Cursor {
        val query = db.m(roomSQLiteQuery)

        if (isCooperativeCancellationPreferred && query is AbstractWindowedCursor) {
            val numRows = query.count
            // With no window attached, windowRows equals numRows, so no copy is made.
            val windowRows = if (query.hasWindow()) {
                query.window.numRows
            } else {
                numRows
            }
            // Copy the rows into memory when the window does not hold all of them.
            if (windowRows < numRows) {
                val matrixCursor = try {
                    val copy = MatrixCursor(query.columnNames, query.count)
                    while (query.moveToNext()) {
                        val resultColumn = arrayOfNulls<Any>(query.columnCount)
                        val numColumns = query.columnCount
                        var i = 0
                        while (i < numColumns) {
                            // getType codes 0 to 4 are Cursor's null, integer, float, string and
                            // blob types, and each is read with the matching getter.
                            when (query.getType(i)) {
                                0 -> resultColumn[i] = null
                                1 -> resultColumn[i] = query.getLong(i)
                                2 -> resultColumn[i] = query.getDouble(i)
                                3 -> resultColumn[i] = query.getString(i)
                                4 -> resultColumn[i] = query.getBlob(i)
                                else -> throw IllegalStateException()
                            }
                            i++
                        }
                        copy.addRow(resultColumn)
                    }
                    copy
                } catch (closeFinally: Throwable) {
                    CloseableUtils.closeFinally(query, closeFinally)
                    throw closeFinally
                }
                // The source is closed only after a complete copy, and the caller then owns the
                // MatrixCursor.
                query.close()
                return matrixCursor
            }
        }
        return query
    }
}
