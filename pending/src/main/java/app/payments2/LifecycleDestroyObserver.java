package app.payments2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {
    public final i.d_2 disposer;
    public final MediaSessionImpl owner;

    public LifecycleDestroyObserver(i.d_2 disposable, MediaSessionImpl owner) {
        this.disposer = disposable;
        this.owner = owner;
    }

    /**
     * Disposes first, then clears owner.session, so the owner no longer holds a session after
     * destroy.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.disposer.b();
        this.owner.session = null;
    }
}
