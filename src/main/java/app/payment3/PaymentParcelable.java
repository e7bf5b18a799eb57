/*
 * Abstract Parcelable base that declares no members of its own.
 */
package app.payment3;

import android.os.Parcelable;

public abstract class PaymentParcelable implements Parcelable {
}
