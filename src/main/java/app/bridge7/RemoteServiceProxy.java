package app.bridge7;

import android.os.IBinder;

import cb.a_2;

/**
 * Adds nothing to the binder proxy base (RemoteTransport, Play services' cb.a_2); all arguments
 * pass unchanged to its constructor.
 */
public final class RemoteServiceProxy extends a_2 {
    public RemoteServiceProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
