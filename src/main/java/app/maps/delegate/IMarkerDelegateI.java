package app.maps.delegate;

import android.os.IInterface;

/** A Google Maps object delegate across the binder, with nothing beyond IInterface. */
public interface IMarkerDelegateI extends IInterface {
}
