/*
 * One helper writes an optional Parcelable after a presence marker of 1 or 0, which a reader must
 * consume first. The other checks whether a string equals s either directly or once one fully
 * enclosing pair of parentheses is removed and the inside trimmed.
 */
package app.account.ui

import android.os.Parcel
import android.os.Parcelable
import strings.StringContains

object ParcelHelper {
    @JvmStatic
    fun Parcel.writeNullableParcelable(parcelable: Parcelable?) {
        if (parcelable != null) {
            writeInt(1)
            parcelable.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    @JvmStatic
    fun matchesParenthesized(current: String, s: String?): Boolean {
        if (current == s) {
            return true
        } else if (current.isEmpty()) {
            return false
        } else {
            // A closing parenthesis that brings depth back to 0 before the last character means
            // the outer pair does not wrap the whole string, as in "(a)(b)". Only one layer is
            // removed, so "((a))" does not match "a".
            var depth = 0
            current.forEachIndexed { index, c ->
                if (index == 0 && c != '(') {
                    return false
                }
                when (c) {
                    '(' -> depth++
                    ')' -> {
                        depth--
                        if (depth == 0 && index != current.length - 1) {
                            return false
                        }
                    }
                }
            }
            return if (depth != 0) {
                false
            } else {
                val inner = current.substring(1, current.length - 1)
                StringContains.trim(inner).toString() == s
            }
        }
    }
}
