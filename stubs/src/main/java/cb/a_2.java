/*
 * Stand-in for Google Play services' binder proxy base (outside code, minified names): the local
 * face of a remote interface, holding its binder.
 */
package cb;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    private final IBinder remote;

    public a_2(IBinder remote, String descriptor, int version) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
