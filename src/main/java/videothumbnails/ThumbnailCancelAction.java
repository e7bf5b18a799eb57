/*
 * Cancels a held coroutine scope when invoked and returns Unit. If the scope has no job, an error
 * is logged instead of the exception escaping.
 */
package videothumbnails;

import kotlinx.coroutines.CoroutineScopeKt;

import android.util.Log;

import an.c_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ThumbnailCancelAction implements Function0<Unit> {
    public final Dp.h_2 scope;

    public ThumbnailCancelAction(Dp.h_2 coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override
    public Unit invoke() {
        cancel();
        return Unit.INSTANCE;
    }

    public final void cancel() {
        try {
            CoroutineScopeKt.cancel(this.scope.coroutineScope, new c_2());
        } catch (IllegalStateException unused) {
            Log.e("ExpoVideoThumbnails", "The scope does not have a job in it");
        }
    }
}
