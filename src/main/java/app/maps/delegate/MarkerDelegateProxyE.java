/*
 * Final a_2 subclass typed as IMarkerDelegateB, forwarding its IBinder, string and int unchanged.
 */
package app.maps.delegate;

import android.os.IBinder;

import cb.a_2;

public final class MarkerDelegateProxyE extends a_2 implements IMarkerDelegateB {
    public MarkerDelegateProxyE(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
