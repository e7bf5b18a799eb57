/*
 * Interface adding nothing to Parcelable; implementors supply Parcelable's methods themselves.
 */
package app.payments2;

import android.os.Parcelable;

public interface ParcelableOptions extends Parcelable {
}
