/*
 * Final a_2 subclass typed as IMarkerDelegateG, forwarding its IBinder, string and int unchanged.
 */
package app.maps.delegate;

import android.os.IBinder;

import cb.a_2;

public final class MarkerDelegateProxyF extends a_2 implements IMarkerDelegateG {
    public MarkerDelegateProxyF(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
