/*
 * Client-side Binder proxy for the Google Play services advertising ID service. Each method writes
 * the service's interface token into a fresh Parcel, calls transact with a fixed transaction code,
 * rethrows any remote exception through readException, then reads the reply. The remote binder
 * must be assigned before any call.
 */
package app.search;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdIdInterface implements IInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Transaction 1 returns the identifier string. Both parcels are recycled even when transact or
     * readException throws.
     */
    public String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String id;
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            id = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return id;
    }

    public boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean limitAdTracking;
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // An int argument of 1 goes before transaction 2; any nonzero reply int maps to true.
            data.writeInt(1);
            remote.transact(2, data, reply, 0);
            reply.readException();
            limitAdTracking = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        return limitAdTracking;
    }
}
