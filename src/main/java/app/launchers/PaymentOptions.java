/*
 * Empty abstract base that makes payment option objects Android Parcelable.
 */
package app.launchers;

import android.os.Parcelable;

public abstract class PaymentOptions implements Parcelable {
}
