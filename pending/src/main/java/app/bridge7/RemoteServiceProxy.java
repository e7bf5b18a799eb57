package app.bridge7;

import android.os.IBinder;

/**
 * Adds nothing to RemoteTransport; all arguments pass unchanged to its constructor.
 */
public final class RemoteServiceProxy extends ipc.RemoteTransport {
    public RemoteServiceProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
