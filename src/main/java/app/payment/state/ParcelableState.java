/*
 * Marker interface: a Parcelable with no members of its own.
 */
package app.payment.state;

import android.os.Parcelable;

public interface ParcelableState extends Parcelable {}
