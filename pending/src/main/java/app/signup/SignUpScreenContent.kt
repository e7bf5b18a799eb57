/*
 * Lays out the sign-up screen inside p1 in a fixed order: a header, a bordered card holding the
 * focused field, three sections whose visibility is passed to V_2.b, and a footer. The details
 * section needs details and a status other than VerifyingEmail, the error needs a message with
 * native_ false, and the controllers section follows native_ alone. All of this is gated by the
 * flags check; when it fails, only p2.R() runs.
 */
package app.signup

import E0.V_2
import Q0.A_2
import Q0.M0_2
import T1.I_2
import controls.ControllersContent
import elements.InputController
import elements.TextController
import fields.DetailsContent
import fields.FocusedFieldContent
import layout.SignUpLayout
import q2.v2_2
import sections.SectionCard
import styles.CardStyle
import app.compose.H_2
import app.compose.m

class SignUpScreenContent(
    val state_: SignUpScreenState,
    val native_: Boolean,
    val function_: Function0<Unit>,
    val keyboard_: v2_2,
    val textController_: TextController,
    val dismisser_: I_2,
    val function1_: Function1<Any?, Unit>,
    val inputController_: InputController,
    val secondTextController_: TextController
) : Function3<A_2, m, Int, Unit> {
    override fun invoke(
        p1: A_2,
        p2: m,
        p3: Int
    ) {
        var flags = p3

        // If bits 0x6 of p3 are both clear, one is filled from p2.f(p1): 0x4 when it returns true,
        // otherwise 0x2. For example, p3 = 0 with f true gives flags 4, so (4 and 0x13) is 0, not
        // 0x12, and O's second argument is true. With p3 = 0x12 this step is skipped and that
        // argument is false.
        if ((flags and 0x6) == 0) {
            flags = flags or (if ((p2 as H_2).f(p1)) 0x4 else 0x2)
        }
        if ((p2 as H_2).O(flags and 0x1, (flags and 0x13) != 0x12)) {
            // Only bits 0xe of flags are passed on here, and to each V_2.b call combined with
            // fixed bits.
            SignUpLayout.header(
                p1,
                p2,
                flags and 0xe
            )

            SectionCard.show(
                CardStyle.Bordered,
                I1.x_2.e(
                    -1596536181,
                    FocusedFieldContent(
                        state_,
                        textController_,
                        dismisser_,
                        25
                    ),
                    p2
                ),
                p2,
                0x36,
                0x0
            )

            // For example, details present with status VerifyingEmail hides the section, and null
            // details hide it whatever the status.
            val detailsVisible = ((state_.details != null) && (state_.status != CloudIdQuery.VerifyingEmail))

            V_2.b(
                p1,
                detailsVisible,
                M0_2.f(
                    O1.p_2.a,
                    1f
                ),
                null,
                null,
                null,
                I1.x_2.e(
                    24485352,
                    DetailsContent(
                        state_,
                        20,
                        function1_
                    ),
                    p2
                ),
                p2,
                (flags and 0xe) or 0x180180,
                0x1c
            )

            val formError = state_.errorMessage

            // The error is only shown while the controllers section is hidden
            val enabled = !native_ && formError != null

            val fillWidth = M0_2.f(
                O1.p_2.a,
                1f
            )

            // Error sections here use SignUpErrorContent type 1, whose modifier fills the width
            // before applying the error tag.
            val errorContent = I1.x_2.e(
                512474193,
                SignUpErrorContent(
                    state_,
                    1
                ),
                p2
            )

            V_2.b(
                p1,
                enabled,
                fillWidth,
                null,
                null,
                null,
                errorContent,
                p2,
                (flags and 0xe) or 0x180180,
                0x1c
            )

            // Unlike the other two sections, this call passes null instead of a full-width
            // modifier and uses different trailing flag constants.
            V_2.b(
                p1,
                native_,
                null,
                null,
                null,
                null,
                I1.x_2.e(
                    1285516144,
                    ControllersContent(
                        inputController_,
                        secondTextController_,
                        state_,
                        5
                    ),
                    p2
                ),
                p2,
                (flags and 0xe) or 0x180000,
                0x1e
            )

            SignUpLayout.footer(
                native_,
                state_,
                function_,
                keyboard_,
                p2,
                0x0
            )
        } else {
            p2.R()
        }
    }
}
