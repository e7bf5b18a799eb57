/*
 * Final a_2 subclass typed as IMarkerDelegateA, forwarding its IBinder, string and int unchanged.
 */
package app.maps.delegate;

import android.os.IBinder;

import cb.a_2;

public final class MarkerDelegateProxyJ extends a_2 implements IMarkerDelegateA {
    public MarkerDelegateProxyJ(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
