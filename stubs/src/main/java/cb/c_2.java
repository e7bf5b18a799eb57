/*
 * Stand-in for Google Play services' binder stub base (outside code, minified names): a local
 * implementation of a remote interface is its own binder.
 */
package cb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class c_2 extends Binder implements IInterface {
    protected c_2(int flags) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
