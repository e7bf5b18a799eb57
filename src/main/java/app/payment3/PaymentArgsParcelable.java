/*
 * Memberless Parcelable base; IntentOutcomeCoroutine holds its Completed, Failed and Canceled
 * results as this type.
 */
package app.payment3;

import android.os.Parcelable;

public abstract class PaymentArgsParcelable implements Parcelable {
}
