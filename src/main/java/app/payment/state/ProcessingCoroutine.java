/*
 * Suspend lambda that hands its FocusRequester to Dismisser.dismiss and then returns Unit. create
 * discards its first argument and copies only the requester, so the CoroutineScope given to invoke
 * is not kept. invoke builds that fresh instance and calls invokeSuspend directly.
 */
package app.payment.state;

import androidx.compose.ui.focus.FocusRequester;
import dialogs.Dismisser;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;

public final class ProcessingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester interactor;

    /**
     * The parameter named dismisser is the FocusRequester stored as interactor.
     */
    public ProcessingCoroutine(FocusRequester dismisser, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.interactor = dismisser;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProcessingCoroutine(this.interactor, continuation);
    }

    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        return ((ProcessingCoroutine) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // Any exception thrown by dismiss propagates out of invokeSuspend.
        Dismisser.dismiss(this.interactor);
        return kotlin.Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
    }
}
