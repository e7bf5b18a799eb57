/*
 * Flags a Rational as degenerate when it equals NaN, zero or either infinity; subclasses implement
 * onChanged, which receives an Int.
 */
package app.account.ui

import android.util.Rational

abstract class RationalUtils {
    companion object {
        @JvmStatic
        fun isDegenerateRational(rational: Rational): Boolean {
            return rational == Rational.NaN ||
                    rational == Rational.ZERO ||
                    rational == Rational.NEGATIVE_INFINITY ||
                    rational == Rational.POSITIVE_INFINITY
        }
    }

    abstract fun onChanged(value: Int)
}
