/*
 * Abstract base for IMarkerDelegateE on top of c_2, with a static asInterface that turns an
 * IBinder into an IMarkerDelegateE. A null binder gives null. A local interface registered under
 * the marker descriptor that already implements IMarkerDelegateE is returned directly. Anything
 * else is wrapped in MarkerDelegateProxyC with that descriptor and 5.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

import cb.c_2;

public abstract class AbstractMarkerDelegateStubD extends c_2 implements IMarkerDelegateE {

    protected AbstractMarkerDelegateStubD() {
        super(0);
    }

    /** Returns the local implementation if the binder has one, otherwise a remote proxy. */
    public static IMarkerDelegateE asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (queryLocalInterface instanceof IMarkerDelegateE) {
            return (IMarkerDelegateE) queryLocalInterface;
        }
        return new MarkerDelegateProxyC(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 5);
    }
}
