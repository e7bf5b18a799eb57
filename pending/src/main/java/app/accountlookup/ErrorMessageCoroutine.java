/*
 * Takes a string message and turns it into a view model state update by wrapping it in a
 * TextActionDispatcher built with 2. create copies the view model into a fresh instance and stores
 * the incoming message on it. invoke builds that instance and runs invokeSuspend at once, so the
 * body never suspends.
 */
package app.accountlookup;

import app.generated.TextActionDispatcher;
import dr.Unit;
import ir.Continuation;
import jr.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kr.SuspendLambda;
import app.bridge7.d5_2;

public final class ErrorMessageCoroutine extends SuspendLambda implements Function2 {

    public Object message;
    public final ShareLinkViewModel viewModel;

    public ErrorMessageCoroutine(ShareLinkViewModel shareLinkViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareLinkViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ErrorMessageCoroutine errorMessageCoroutine = new ErrorMessageCoroutine(this.viewModel, continuation);
        // The message is kept on the new instance, not on the template, so each invocation reads
        // its own string in invokeSuspend.
        errorMessageCoroutine.message = obj;
        return errorMessageCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((String) obj, (Continuation) obj2);
    }

    public final Object invokeSuspend(Object obj) {
        String str = (String) this.message;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        this.viewModel.setState(new TextActionDispatcher(str, 2));
        return Unit.INSTANCE;
    }

    public final Object invoke(String str, Continuation continuation) {
        return ((ErrorMessageCoroutine) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
