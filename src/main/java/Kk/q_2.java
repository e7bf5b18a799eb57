package Kk;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import download.DownloadBinder;

/**
 * The connection to the download service: e holds the bound service, and is null while unbound.
 */
public final class q_2 implements ServiceConnection {
    public Object e;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        e = ((DownloadBinder) binder).service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        e = null;
    }
}
