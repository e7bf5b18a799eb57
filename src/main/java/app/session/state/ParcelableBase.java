/*
 * Abstract Parcelable base with no members, so each subclass must supply every Parcelable method
 * itself.
 */
package app.session.state;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
}
