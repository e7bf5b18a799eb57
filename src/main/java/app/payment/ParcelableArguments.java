/*
 * Parcelable marker type for launch arguments; it adds no members.
 */
package app.payment;

import android.os.Parcelable;

public interface ParcelableArguments extends Parcelable {
}
