/*
 * Runs one account lookup for a request. The string held in the CollectionStateValue is passed to
 * the A2_2 value's a method, and then the view model state is set to a ViewSlotLambda built with
 * 5. create ignores its first argument, the coroutine scope, and rebuilds the lambda from the
 * three captured fields. invoke runs the body at once without suspending.
 */
package app.accountlookup;

import D6.NoWhenBranchMatchedException;
import app.ui.animation.ViewSlotLambda;
import dr.Unit;
import ir.Continuation;
import jr.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kr.SuspendLambda;
import app.bridge7.d5_2;
import Os.CoroutineScope;
import q2.A2_2;

public final class LookupCoroutine extends SuspendLambda implements Function2 {

    public final CollectionStateValue request;
    public final A2_2 accountLookup;
    public final ShareLinkViewModel viewModel;

    public LookupCoroutine(CollectionStateValue collectionStateValue, A2_2 accountLookup, ShareLinkViewModel shareLinkViewModel, Continuation continuation) {
        super(2, continuation);
        this.request = collectionStateValue;
        this.accountLookup = accountLookup;
        this.viewModel = shareLinkViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LookupCoroutine(this.request, this.accountLookup, this.viewModel, continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        return ((LookupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        CollectionStateValue collectionStateValue = this.request;
        // This check acts like an exhaustive when, so a null request fails it and throws
        // NoWhenBranchMatchedException before any lookup runs.
        if (!(collectionStateValue instanceof CollectionStateValue)) {
            throw new NoWhenBranchMatchedException();
        }
        String str = collectionStateValue.value;
        // The lookup comes before the state change, so if a throws, the state is never set.
        this.accountLookup.a(str);
        this.viewModel.setState(new ViewSlotLambda(5));
        return Unit.INSTANCE;
    }
}
