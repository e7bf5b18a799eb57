/*
 * Abstract Parcelable base that declares no members; subclasses supply the parceling.
 */
package parcel.creators;

import android.os.Parcelable;

public abstract class ParcelableResult implements Parcelable {
}
