/*
 * Mandate helpers: one reads the Boolean value of three MandateFlag subtypes, and the other builds
 * a REQUIRED MandateResult when the payment method requires a mandate and passes the eligibility
 * test.
 */
package app.bridge7;

import app.account.ui.Hashing;
import app.payment.BillingSource;
import app.payment.FallbackMandate;
import app.payment.MandateFlag;
import app.payment.MandateFlagC;
import app.payment.MandateFlagE;
import app.payment.MandateFlagF;
import app.payment.MandateResult;
import app.payment.MandateStatus;
import app.payment.PaymentMethodType;
import app.ui.support.MandateConverter;

public abstract class MandateChecks {
    public static final Boolean getMandateFlagValue(MandateFlag flag) {
        // Any other flag gives null, including a null flag, since instanceof is false for null.
        if (flag instanceof MandateFlagC) {
            return ((MandateFlagC) flag).value;
        }
        if (flag instanceof MandateFlagF) {
            return ((MandateFlagF) flag).value;
        }
        if (flag instanceof MandateFlagE) {
            return ((MandateFlagE) flag).value;
        }
        return null;
    }

    public static final MandateResult createMandateResult(
            PaymentMethodType paymentMethodType,
            boolean forceMandate,
            BillingSource billingSource,
            FallbackMandate fallbackMandate
    ) {
        if (paymentMethodType != null) {
            byte eligible;
            FallbackMandate converted;
            // Eligible when forceMandate is set, the type is mandate-exempt, billingSource
            // converts to a mandate that Hashing.isValid accepts, or fallbackMandate passes that
            // same check; convert runs only for a non-null billingSource.
            if (!forceMandate && !paymentMethodType.isMandateExempt() && ((billingSource == null || (converted = MandateConverter.convert(billingSource)) == null || !Hashing.isValid(converted)) && (fallbackMandate == null || !Hashing.isValid(fallbackMandate)))) {
                eligible = 0;
            } else {
                eligible = 1;
            }
            MandateResult mandateResult = new MandateResult(MandateStatus.REQUIRED);
            // For example, forceMandate true with requiresMandate false still returns null.
            if (eligible != 0 && paymentMethodType.requiresMandate) {
                return mandateResult;
            }
        }
        return null;
    }
}
