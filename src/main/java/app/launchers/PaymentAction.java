/*
 * Abstract Parcelable action; subclasses supply its next action and its payment result.
 */
package app.launchers;

import android.os.Parcelable;

import app.payment.NextAction;
import app.payment.PaymentResult;

public abstract class PaymentAction implements Parcelable {
    public abstract NextAction getNextAction();
    public abstract PaymentResult getResult();
}
