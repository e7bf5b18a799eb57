/*
 * Final a_2 subclass typed as IMarkerDelegateF, forwarding its IBinder, string and int unchanged.
 */
package app.maps.delegate;

import android.os.IBinder;

import cb.a_2;

public final class MarkerDelegateProxyD extends a_2 implements IMarkerDelegateF {
    public MarkerDelegateProxyD(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
