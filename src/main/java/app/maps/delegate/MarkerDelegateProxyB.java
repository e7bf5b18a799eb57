/*
 * Final a_2 subclass typed as IMarkerDelegateD, forwarding its IBinder, string and int unchanged.
 */
package app.maps.delegate;

import android.os.IBinder;

import cb.a_2;

public final class MarkerDelegateProxyB extends a_2 implements IMarkerDelegateD {
    public MarkerDelegateProxyB(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
