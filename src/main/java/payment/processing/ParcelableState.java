/*
 * Abstract Parcelable state with a mutable isProcessing flag. Subclasses supply result creation
 * and the completion check.
 */
package payment.processing;

import android.os.Parcelable;

import com.stripe.android.core.strings.ResolvableString;

public abstract class ParcelableState implements Parcelable {
    public boolean isProcessing;
    public abstract ResolvableString createResult(String text, boolean flag);
    public abstract boolean isComplete();
}
