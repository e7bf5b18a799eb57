/*
 * Shows the sign-up error message through ErrorText.show under the tag signUpErrorTag, resolving
 * it with a Context taken from p2. A missing message is shown as an empty string. The two types
 * differ only in the keys passed to X and in the order of modifier calls: type 0 tags and then
 * fills the width, while any other type fills the width and then tags.
 */
package app.signup

import E0.W_2
import Q0.M0_2
import android.content.Context
import feedback.ErrorText
import q2.i0_2
import q2.p0
import app.compose.H_2
import app.compose.m

class SignUpErrorContent(
    val state: SignUpScreenState,
    val type: Int
) : Function3<W_2, m, Int, Unit> {
    override fun invoke(
        p1: W_2,
        p2: m,
        p3: Int
    ) {
        when(type) {
            0 -> {
                var label: String? = null
                val it = state.errorMessage
                // Each path passes its own key to X and then calls p(false), so the null and
                // non-null cases take separately keyed branches.
                if (it == null) {
                    (p2 as H_2).X(-1194811477)
                    p2.p(false)
                } else {
                    (p2 as H_2).X(-315636970)
                    label = it.resolve(p2.j(p0.b) as Context)
                    p2.p(false)
                }
                ErrorText.show(
                    label ?: "",
                    M0_2.f(i0_2.x(O1.p_2.a, "signUpErrorTag"), 1f),
                    null,
                    null,
                    p2,
                    0x30,
                    0xc
                )
            }
            else -> {
                var label: String? = null
                val it = state.errorMessage
                if (it == null) {
                    (p2 as H_2).X(-1489973357)
                    p2.p(false)
                } else {
                    (p2 as H_2).X(-1433536978)
                    label = it.resolve(p2.j(p0.b) as Context)
                    p2.p(false)
                }
                ErrorText.show(
                    label ?: "",
                    i0_2.x(M0_2.f(O1.p_2.a, 1f), "signUpErrorTag"),
                    null,
                    null,
                    p2,
                    0x30,
                    0xc
                )
            }
        }
    }
}
