/*
 * Marker interface that adds nothing to Parcelable; implementers must supply Parcelable's members.
 */
package app.ui2;

import android.os.Parcelable;

public interface ParcelableParams extends Parcelable {
}
