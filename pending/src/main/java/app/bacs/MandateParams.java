/*
 * Marker type for mandate parameters, which must be Parcelable.
 */
package app.bacs;

import android.os.Parcelable;

public interface MandateParams extends Parcelable {
}
