/*
 * Final a_2 subclass typed as IMarkerDelegateE, forwarding its IBinder, string and int unchanged.
 */
package app.maps.delegate;

import android.os.IBinder;

import cb.a_2;

public final class MarkerDelegateProxyC extends a_2 implements IMarkerDelegateE {
    public MarkerDelegateProxyC(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
