/*
 * Handles an account lookup failure as a suspend lambda that takes a Throwable. It reports the
 * error through the view model's error reporter, passing a fixed message, the current pane and a
 * flag. create stores the throwable on a new instance bound to the same view model. invoke builds
 * that instance and runs the body at once without suspending.
 */
package app.accountlookup;

import Eh.g_2;
import Rs.x0_2;
import ci.BusRouteSearcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.bridge7.d5_2;

public final class AccountLookupErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object error;
    public final ShareLinkViewModel viewModel;

    public AccountLookupErrorCoroutine(ShareLinkViewModel shareLinkViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareLinkViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        AccountLookupErrorCoroutine accountLookupErrorCoroutine = new AccountLookupErrorCoroutine(this.viewModel, continuation);
        accountLookupErrorCoroutine.error = obj;
        return accountLookupErrorCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Throwable) obj, (Continuation) obj2);
    }

    public final Object invokeSuspend(Object obj) {
        Throwable th = (Throwable) this.error;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        ShareLinkViewModel shareLinkViewModel = this.viewModel;
        // The flag is true only when the current state has displaysErrors set and the error is a
        // g_2. Any other Throwable is reported with false, even while errors are displayed.
        boolean z = ((ShareLinkState) shareLinkViewModel.stateFlow.getValue()).displaysErrors && (th instanceof g_2);
        ((BusRouteSearcher) shareLinkViewModel.errorReporter).invoke("Error looking up account", th, shareLinkViewModel.getPane(), z);
        return Unit.INSTANCE;
    }

    public final Object invoke(Throwable th, Continuation continuation) {
        return ((AccountLookupErrorCoroutine) create(th, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
