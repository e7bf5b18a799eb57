/*
 * Interface that joins Closeable, LifecycleObserver and ModuleApi; the annotation makes a
 * lifecycle observer call close on ON_DESTROY.
 */
package app.session.model;

import app.api.ModuleApi;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface Closeable2 extends Closeable, LifecycleObserver, ModuleApi {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
