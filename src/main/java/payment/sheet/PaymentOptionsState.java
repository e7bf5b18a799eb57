/*
 * Abstract Parcelable state that leaves three boolean flags, an error of type wh.b_2 and a
 * selection of type L_2 to subclasses.
 */
package payment.sheet;

import android.os.Parcelable;

import wh.b_2;
import payment.sheet.L_2;

public abstract class PaymentOptionsState implements Parcelable {
    public abstract boolean isLoading();
    public abstract boolean isReady();
    public abstract boolean isEnabled();
    public abstract b_2 getError();
    public abstract L_2 getSelection();
}
