/*
 * Lifecycle observer that, on destroy, unregisters the held result launcher and then clears the
 * owner's session field.
 */
package app.payments2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {
    public final androidx.activity.result.ActivityResultLauncher disposer;
    public final MediaSessionImpl owner;

    public LifecycleDestroyObserver(androidx.activity.result.ActivityResultLauncher disposable, MediaSessionImpl owner) {
        this.disposer = disposable;
        this.owner = owner;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.disposer.unregister();
        // The onDestroy parameter shadows the owner field, so this.owner is needed to reach the
        // MediaSessionImpl.
        this.owner.session = null;
    }
}
