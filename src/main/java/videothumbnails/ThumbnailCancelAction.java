package videothumbnails;

import coroutines.CoroutineUtils;

import android.util.Log;

import cancellation.CancellationCause;

import runtime.Unit;

import kotlin.jvm.functions.Function0;

public final class ThumbnailCancelAction implements Function0<Unit> {
    public final ScopeHolder scope;

    public ThumbnailCancelAction(ScopeHolder coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override
    public Unit invoke() {
        cancel();
        return Unit.INSTANCE;
    }

    /**
     * Cancels the held scope; a scope without a job throws IllegalStateException, which is logged
     * here instead of reaching the caller.
     */
    public final void cancel() {
        try {
            CoroutineUtils.cancel(this.scope.coroutineScope, new CancellationCause());
        } catch (IllegalStateException unused) {
            Log.e("ExpoVideoThumbnails", "The scope does not have a job in it");
        }
    }
}
