/*
 * Marker interface tying element types to Android's Parcelable.
 */
package app.layout3;

import android.os.Parcelable;

public interface ParcelableElement extends Parcelable {
}
