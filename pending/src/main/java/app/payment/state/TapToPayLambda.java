/*
 * One Function2 with two roles, chosen by the constructor. The two-argument form (mode 0) is the
 * themed content lambda that TapToPayConfig.ErrorScreen hands to ml.s_2.a. The three-argument form
 * (mode 1) is stored as the restart callback that calls ErrorScreen again. Both forms keep the
 * same model and content.
 */
package app.payment.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.payments2.PaymentModel;
import app.payments2.PaymentModelLocals;
import app.ui.compose.ContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TapToPayLambda implements Function2 {
    public final int mode;
    public final PaymentModel model;
    public final I1.r_2 content;

    public TapToPayLambda(PaymentModel model, I1.r_2 content) {
        mode = 0;
        this.model = model;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        Composer composer = (Composer) o;
        // The second argument must be a non-null Integer, since it is unboxed in mode 0.
        Integer changed = (Integer) o1;
        switch (mode) {
            case 0:
                {
                    int flags = changed;
                    // For changed 2, flags & 3 is 2 and parametersChanged is false; for 0 or 3 it
                    // is true.
                    boolean parametersChanged = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.O(skipFlag, parametersChanged)) {
                        // Provides the payment model to the themed content
                        y1.g_2.a(PaymentModelLocals.localPaymentModel.a(model),
                                I1.x_2.e(-482742524, new ContentLambda(this.content, 27), composer), composer, 56);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Ignores any incoming flags and re-enters ErrorScreen with the fixed value 49
                    // passed through y1.g_2.I.
                    int updatedFlags = y1.g_2.I(49);
                    TapToPayConfig.ErrorScreen(model, this.content, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The changed argument is not stored; only mode 1 marks this as the restart form.
     */
    public TapToPayLambda(PaymentModel model, I1.r_2 content, int changed) {
        mode = 1;
        this.model = model;
        this.content = content;
    }
}
