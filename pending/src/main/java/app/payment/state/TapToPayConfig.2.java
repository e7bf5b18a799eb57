package app.payment.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.payments2.PaymentModel;

// More of TapToPayConfig (TapToPayConfig.java): the error screen's theme, a later stripe-ui-core's
// StripeTheme (ml.s_2.a: seven values before the content; 20.47.3's StripeTheme takes colors,
// shapes, typography, javap) over NotSupportedTextStyles' typography (pending, another shape).
public abstract class TapToPayConfig {
    public static final void ErrorScreen(PaymentModel model, I1.r_2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1203340882);
        int flags = (composerImpl.f(model) ? 4 : 2) | changed;
        // 0x13 keeps bits 0, 1 and 4. A value of 18 means bits 1 and 4 are set and bit 0 is clear.
        if (composerImpl.O(flags & 1, (flags & 0x13) != 18)) {
            ml.t_2 typography = NotSupportedTextStyles.textStyle;
            boolean darkTheme = H0.B_2.s(composerImpl);
            // Colors are built only while the remembered slot holds y1.l_2.a. Later passes reuse
            // that first result even if darkTheme changes.
            Object colors = composerImpl.rememberedValue();
            if (colors == y1.l_2.a) {
                ml.n lightColors = ml.q_2.a;
                ml.n base = darkTheme ? ml.q_2.b : ml.q_2.a;
                // Colors are picked for the light or dark theme and remembered
                colors = ml.n.a(base, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        app.ui4.Z_2.a(base.i, 0L, darkTheme ? V1.F_2.d(4286611584L) : V1.F_2.d(4285890447L),
                        darkTheme ? V1.F_2.d(4293125091L) : V1.F_2.d(4285890447L), V1.F_2.d(4294115328L), 8117), 255);
                composerImpl.updateRememberedValue(colors);
            }
            // Applies the remembered colors with NotSupportedTextStyles.textStyle, then runs the
            // content through TapToPayLambda in mode 0.
            ml.s_2.a((ml.n) colors, null, NotSupportedTextStyles.textStyle, null, null, null, null,
                    I1.x_2.e(696781380, new TapToPayLambda(model, content), composerImpl), composerImpl,
                    12582912, 122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // This copy is given the original changed value, not the computed flags.
            scope.d = new TapToPayLambda(model, content, changed);
        }
    }
}
