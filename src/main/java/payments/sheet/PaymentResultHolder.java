/*
 * Abstract parcelable base whose subclasses turn a PaymentResult into a ParcelableBase2 and
 * provide reset().
 */
package payments.sheet;

import android.os.Parcelable;
import Ej.PaymentResult;
import payment.sheet.ParcelableBase2;

public abstract class PaymentResultHolder implements Parcelable {
    public abstract ParcelableBase2 createPaymentResult(PaymentResult paymentResult);

    public abstract void reset();
}
