/*
 * Final a_2 subclass typed as IMarkerDelegateC, forwarding its IBinder, string and int unchanged.
 */
package app.maps.delegate;

import android.os.IBinder;

import cb.a_2;

public final class MarkerDelegateProxyI extends a_2 implements IMarkerDelegateC {
    public MarkerDelegateProxyI(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
