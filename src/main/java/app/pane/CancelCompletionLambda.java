/*
 * Once a Holder ends as a Success, clears focus and hides the software keyboard; any other outcome
 * leaves the UI alone. create rebuilds the lambda with the same holder, focus manager and keyboard
 * controller, and invoke runs the body at once and returns the unit value.
 */
package app.pane;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.session.state.Holder;
import app.session.state.Success;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;

public final class CancelCompletionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final Holder job;
    public final FocusManager session;
    public final SoftwareKeyboardController callback;

    public CancelCompletionLambda(Holder combinedCompletionHolder, FocusManager sessionHelper, SoftwareKeyboardController callbackStateUpdater, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.job = combinedCompletionHolder;
        this.session = sessionHelper;
        this.callback = callbackStateUpdater;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new CancelCompletionLambda(this.job, this.session, this.callback, completion);
    }

    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation completion) {
        CancelCompletionLambda lambda = (CancelCompletionLambda) create(scope, completion);
        kotlin.Unit unit = dr.D_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(result);
        // Only a Success holder triggers the cleanup, and instanceof is false for null, so a null
        // holder does nothing; passing true to clearFocus forces focus off even when a focused
        // element would keep it.
        if (this.job instanceof Success) {
            ((FocusManager) this.session).clearFocus(true);
            SoftwareKeyboardController callback = this.callback;
            // With a null keyboard controller only focus is cleared; a non-null one must be a
            // DelegatingSoftwareKeyboardController or the cast throws.
            if (callback != null) {
                ((androidx.compose.ui.platform.DelegatingSoftwareKeyboardController) callback).hide();
            }
        }
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
    }
}
