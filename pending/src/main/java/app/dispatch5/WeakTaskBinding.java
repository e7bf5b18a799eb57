/*
 * Holds a NetworkMonitor and an executor strongly but the meter callback only weakly, so the
 * binding never keeps the callback reachable; DispatchRunnable opcode 0 skips its work once the
 * callback is gone.
 */
package app.dispatch5;

import bandwidth.MeterCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakTaskBinding {
    public final NetworkMonitor owner;
    public final WeakReference<MeterCallback> callbackRef;
    public final Executor executor;

    public WeakTaskBinding(final NetworkMonitor owner, final MeterCallback callback, final Executor executor) {
        this.owner = owner;
        this.callbackRef = new WeakReference<MeterCallback>(callback);
        this.executor = executor;
    }
}
