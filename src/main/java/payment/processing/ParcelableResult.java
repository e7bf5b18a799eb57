/*
 * Empty abstract base that makes its subclasses Android Parcelable values.
 */
package payment.processing;

import android.os.Parcelable;

public abstract class ParcelableResult implements Parcelable {
}
