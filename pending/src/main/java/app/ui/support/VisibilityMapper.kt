/*
 * Declares an abstract contract for text-field settings (single line, input filters,
 * transformation method, all caps) and adds companion helpers that translate two enum values into
 * other types. Each helper is a `when` expression whose final `else` branch supplies the fallback.
 */
package app.ui.support

import Ir.c_2
import Ir.p_2
import Ir.q_2
import android.text.InputFilter
import android.text.method.TransformationMethod
import cs.B_2
import cs.h0_2

abstract class VisibilityMapper {
    abstract fun isSingleLine(): Boolean

    abstract fun applyInputFilters(inputFilters: Array<InputFilter>): Array<InputFilter>

    abstract fun setSingleLine(singleLine: Boolean)

    /**
     * Subclasses must return a non-null method even when passed null, since the return type is
     * non-nullable.
     */
    abstract fun applyTransformationMethod(method: TransformationMethod?): TransformationMethod

    abstract fun setAllCaps(allCaps: Boolean)

    companion object {
        /**
         * Maps a [h0_2] value to its [p_2] counterpart. Missing or
         * unrecognised values map to the private visibility.
         */
        fun mapVisibility(visibility: h0_2?): p_2 =
            when (visibility) {
                h0_2.PRIVATE -> {
                    q_2.a
                }

                h0_2.PROTECTED -> {
                    q_2.c
                }

                h0_2.INTERNAL -> {
                    q_2.d
                }

                h0_2.PUBLIC -> {
                    q_2.e
                }

                h0_2.LOCAL -> {
                    q_2.f
                }

                // PRIVATE_TO_THIS takes `q_2.b`, so the `q_2` values are not handed out in the
                // same order as the branches.
                h0_2.PRIVATE_TO_THIS -> {
                    q_2.b
                }

                else -> {
                    q_2.a
                }
            }

        /**
         * Maps a [B_2] value to its [c_2] counterpart. Missing or
         * unrecognised values map to [c_2.DECLARATION].
         */
        fun mapMemberKind(kind: B_2?): c_2 =
            when (kind) {
                B_2.FAKE_OVERRIDE -> c_2.FAKE_OVERRIDE
                B_2.DELEGATION -> c_2.DELEGATION
                // DECLARATION has no branch of its own and reaches `else`, so a new `B_2` constant
                // without a branch also maps to DECLARATION.
                B_2.SYNTHESIZED -> c_2.SYNTHESIZED
                else -> c_2.DECLARATION
            }
    }
}
