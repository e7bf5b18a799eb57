/*
 * Marks parcelable sheet types without adding any members of its own.
 */
package payments.sheet;

import android.os.Parcelable;

public interface SheetParcelable extends Parcelable {
}
