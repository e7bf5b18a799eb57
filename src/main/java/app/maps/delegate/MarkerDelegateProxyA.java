/*
 * Final a_2 subclass typed as IndoorBuildingDelegate, forwarding its IBinder, string and int
 * unchanged.
 */
package app.maps.delegate;

import android.os.IBinder;

import cb.a_2;

public final class MarkerDelegateProxyA extends a_2 implements IndoorBuildingDelegate {
    public MarkerDelegateProxyA(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
