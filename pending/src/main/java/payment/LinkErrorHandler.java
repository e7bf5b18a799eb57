/*
 * A coroutine body that receives a Throwable and logs it through ErrorLogger with a fixed message.
 * It uses the view model's logger, error sink and tag. create copies the incoming value into the
 * error field of a fresh instance, and invokeSuspend reads it back. The typed invoke chains the
 * two and runs the body at once, finishing without suspending.
 */
package payment;

import app.bridge7.ResultKt;
import app.core4.ErrorLogger;
import base.Unit;
import continuation.Continuation;
import coroutineimpl.ContinuationImpl;
import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class LinkErrorHandler extends ContinuationImpl implements Function2 {
    public final LinkViewModel viewModel;
    public Object error;

    public LinkErrorHandler(LinkViewModel linkViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = linkViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LinkErrorHandler linkErrorHandler = new LinkErrorHandler(this.viewModel, continuation);
        // Storing the argument here lets invokeSuspend reach the throwable, since invokeSuspend
        // itself only receives Unit.
        linkErrorHandler.error = value;
        return linkErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object value, Object continuation) {
        return invoke((Throwable) value, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Throwable throwable = (Throwable) this.error;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkResult(value);
        LinkViewModel linkViewModel = this.viewModel;
        ErrorLogger.logError(linkViewModel.logger, "Error linking payment account", throwable, linkViewModel.errorSink, LinkViewModel.TAG);
        return Unit.INSTANCE;
    }

    public final Object invoke(Throwable throwable, Continuation continuation) {
        return ((LinkErrorHandler) create(throwable, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
