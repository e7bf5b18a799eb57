/*
 * Final a_2 subclass typed as IMarkerDelegateI, forwarding its IBinder, string and int unchanged.
 */
package app.maps.delegate;

import android.os.IBinder;

import cb.a_2;

public final class MarkerDelegateProxyH extends a_2 implements IMarkerDelegateI {
    public MarkerDelegateProxyH(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
