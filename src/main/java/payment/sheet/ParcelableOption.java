/*
 * Empty abstract Parcelable base with no members; subclasses supply all the parceling.
 */
package payment.sheet;

import android.os.Parcelable;

public abstract class ParcelableOption implements Parcelable {
}
