/*
 * Final a_2 subclass typed as IMarkerDelegateH, forwarding its IBinder, string and int unchanged.
 */
package app.maps.delegate;

import android.os.IBinder;

import cb.a_2;

public final class MarkerDelegateProxyG extends a_2 implements IMarkerDelegateH {
    public MarkerDelegateProxyG(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
