/*
 * Extends Parcelable without adding members, so implementers need only Parcelable's own methods.
 */
package ui.cvcrecollection;

import android.os.Parcelable;

public interface CvcParcelable extends Parcelable {
}
