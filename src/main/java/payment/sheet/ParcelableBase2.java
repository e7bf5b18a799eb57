/*
 * Empty abstract base that implements Android Parcelable and declares nothing else.
 */
package payment.sheet;

import android.os.Parcelable;

public abstract class ParcelableBase2 implements Parcelable {
}
