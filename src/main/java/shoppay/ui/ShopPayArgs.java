/*
 * Marker for argument types that must be Parcelable; it adds no members of its own.
 */
package shoppay.ui;

import android.os.Parcelable;

public interface ShopPayArgs extends Parcelable {
}
