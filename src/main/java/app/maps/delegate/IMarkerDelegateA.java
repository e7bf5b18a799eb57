/*
 * Empty interface extending IInterface; it declares no methods of its own.
 */
package app.maps.delegate;

import android.os.IInterface;

public interface IMarkerDelegateA extends IInterface {
}
