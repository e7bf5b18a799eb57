/*
 * Parcelable base for results; each subclass supplies an integer result code.
 */
package app.address;

import android.os.Parcelable;

public abstract class AddressResult2 implements Parcelable {

    public abstract int getResultCode();

}
