/*
 * Function0 that bundles five captured values with a class id and runs the behavior that id
 * selects when invoked. Id 0 saves a pending launch, then hands it to the launch handler. Id 1
 * calls a module function and turns any failure into a coded promise rejection. Ids 2 and 3 build
 * a confirmation option. Id 4 launches a callback task or closes the sheet. Id 5 handles a single
 * item directly or shows a selection pane. Any other id combines four state values. Each branch
 * casts f$0 to f$4 to its own types when invoke runs.
 */
package app.payment;

import android.os.Parcelable;

import app.base.Unit;
import app.concurrent.CoroutineLauncher;
import app.concurrent.CoroutineScope;
import app.crypto2.CryptoException;
import app.dispatch6.MultiRoleHolder;
import app.errors.NoWhenBranchException;
import app.expo.errors.FunctionCallException;
import app.expo.functions.ModuleFunction;
import app.expo.runtime.BizAccountHandle;
import app.flow.StateValue;
import app.link.LinkAccount;
import app.pane.ui.PaneState;
import app.payment.sheet.SelectionContent;
import app.screen.ComposableLambda;
import app.sheet.input.CloseEvent;
import app.sheet.input.FixedTargetPhase;
import app.sheet.input.SelectionPhase;
import app.sheet.input.SheetInputPhase;
import app.sheet.input.TargetPhase;
import app.sheet.model.PaymentSelection;
import app.sheet.tasks.InvokeCallbackTask;
import app.state.ReadyFlag;
import app.ui.support.AnimationValues;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.jni.PromiseImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import payment.sheet.Event;

public final class DispatchLambda implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;

    /**
     * The meaning of f$0 to f$4 depends on $r8$classId; each case casts them to fixed types, so
     * values that do not match the id's types cause a ClassCastException on invoke.
     */
    public DispatchLambda(Object f$0, Object f$1, Object f$2, Object f$3, Object f$4, int $r8$classId) {
        super();
        this.$r8$classId = $r8$classId;
        this.f$0 = f$0;
        this.f$1 = f$1;
        this.f$2 = f$2;
        this.f$3 = f$3;
        this.f$4 = f$4;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.$r8$classId) {
            case 0: {
                MediaSessionHandler controller = (MediaSessionHandler)this.f$0;
                ParcelableArguments arguments = (ParcelableArguments)this.f$1;
                ConfirmationOption option = (ConfirmationOption)this.f$2;
                LaunchResult launchResult = (LaunchResult)this.f$3;
                // The pending launch is saved under the controller's store key before onLaunch is
                // called, so it is already stored when the launch handler runs.
                Parcelable launcherArguments = launchResult.launcherArguments;
                PendingLaunch rendering = new PendingLaunch(arguments, option, launcherArguments);
                controller.launchStore.save(rendering, controller.storeKey);
                controller.launchHandler.onLaunch(this.f$4, launcherArguments, arguments, option);
                return Unit.INSTANCE;
            }
            case 1: {
                PromiseImpl promise = (PromiseImpl)this.f$0;
                ModuleFunction function = (ModuleFunction)this.f$1;
                String moduleName = (String)this.f$2;
                Object[] callArguments = (Object[])this.f$3;
                BizAccountHandle handle = (BizAccountHandle)this.f$4;
                // A module function call that returns normally leaves settling the promise to the
                // function itself.
                try {
                    function.call(callArguments, promise, handle);
                }
                catch(Throwable failure) {
                    try {
                        CodedException coded;
                        // Failures are normalized three ways: a CodedException is kept as is, a
                        // CryptoException becomes a CodedException with code
                        // ERR_UNSPECIFIED_ANDROID_EXCEPTION keeping its message and cause, and
                        // anything else becomes an UnexpectedException.
                        if(!(failure instanceof CodedException)) {
                            if(failure instanceof CryptoException) {
                                coded = new CodedException("ERR_UNSPECIFIED_ANDROID_EXCEPTION", ((CryptoException)failure).getMessage(), ((CryptoException)failure).getCause());
                            }
                            else {
                                coded = new UnexpectedException(failure);
                            }
                        }
                        else {
                            coded = (CodedException)failure;
                        }
                        // The coded error is wrapped with the function and module names and thrown
                        // straight into the catch below, which also catches anything thrown while
                        // converting.
                        throw new FunctionCallException(function.name, moduleName, coded);
                    }
                    catch(Throwable wrapped) {
                        // When the promise's a flag is set, the wrapped error escapes unchecked
                        // instead of rejecting the promise.
                        if(promise.a) {
                            throw DispatchLambda.<RuntimeException>sneakyThrow(wrapped);
                        }
                        // Otherwise the wrapped error goes through the same three-way conversion
                        // and the promise is rejected with it; the method then returns Unit
                        // normally.
                        AnimationValues.rejectPromise(promise, (wrapped instanceof CodedException ? ((CodedException)wrapped) : (wrapped instanceof CryptoException ? new CodedException("ERR_UNSPECIFIED_ANDROID_EXCEPTION", ((CryptoException)wrapped).getMessage(), ((CryptoException)wrapped).getCause()) : new UnexpectedException(wrapped))));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MultiRoleHolder holder = (MultiRoleHolder)this.f$0;
                SheetInputPhase phase = (SheetInputPhase)this.f$1;
                LinkAccount linkAccount = (LinkAccount)this.f$2;
                String firstText = (String)this.f$3;
                String secondText = (String)this.f$4;
                // The event comes from the holder's secondary slot and is shared by all three
                // phase branches.
                Event event = (Event)holder.secondary;
                ConfirmationOption confirmation;
                // The three phase kinds map to different builders: a selection phase uses its
                // selection, a target phase uses its target and its enabled flag, and a fixed
                // target phase uses its target with false; any other phase throws
                // NoWhenBranchException.
                if(phase instanceof SelectionPhase) {
                    confirmation = holder.createConfirmation(((SelectionPhase)phase).selection, linkAccount, firstText, secondText, event);
                }
                else if(phase instanceof TargetPhase) {
                    TargetPhase targetPhase = (TargetPhase)phase;
                    confirmation = holder.createOffSessionConfirmation(targetPhase.target, firstText, event, targetPhase.enabled);
                }
                else {
                    if(!(phase instanceof FixedTargetPhase)) {
                        throw new NoWhenBranchException();
                    }
                    confirmation = holder.createOffSessionConfirmation(((FixedTargetPhase)phase).target, firstText, event, false);
                }
                return confirmation;
            }
            case 3: {
                MultiRoleHolder holder = (MultiRoleHolder)this.f$0;
                PaymentSelection selection = (PaymentSelection)this.f$1;
                LinkAccount linkAccount = (LinkAccount)this.f$2;
                String firstText = (String)this.f$3;
                String secondText = (String)this.f$4;
                // Unlike case 2, this always builds a confirmation from an explicit selection,
                // with the event taken from the holder.
                return holder.createConfirmation(selection, linkAccount, firstText, secondText, ((Event)holder.secondary));
            }
            case 4: {
                Function3 handler = (Function3)this.f$0;
                CoroutineScope scope = (CoroutineScope)this.f$1;
                ReadyFlag readyFlag = (ReadyFlag)this.f$2;
                Function1 closeCallback = (Function1)this.f$3;
                Function1 taskCallback = (Function1)this.f$4;
                // A non-null handler only decides the branch; the launched task receives
                // taskCallback, not the handler. When there is no handler, the close event is sent
                // only while the ready flag is unset, and otherwise nothing happens.
                if(handler != null) {
                    CoroutineLauncher.launch(scope, null, null, new InvokeCallbackTask(taskCallback, null), 3);
                }
                else if(!readyFlag.isSet()) {
                    closeCallback.invoke(CloseEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PaneState paneState = (PaneState)this.f$0;
                Function1 onSingle = (Function1)this.f$1;
                Function1 showContent = (Function1)this.f$2;
                CoroutineScope scope = (CoroutineScope)this.f$3;
                Function1 onChosen = (Function1)this.f$4;
                // Exactly one item skips the pane and goes straight to onSingle; zero or several
                // items show the selection content, which keeps onSingle, the scope and onChosen.
                if(paneState.items.size() == 1) {
                    Object item = paneState.items.get(0);
                    onSingle.invoke(item);
                }
                else {
                    SelectionContent content = new SelectionContent(paneState, onSingle, scope, onChosen);
                    showContent.invoke(new ComposableLambda(content, true, 1919072903));
                }
                return Unit.INSTANCE;
            }
            default: {
                Function4 combiner = (Function4)this.f$0;
                StateValue first = (StateValue)this.f$1;
                StateValue second = (StateValue)this.f$2;
                StateValue third = (StateValue)this.f$3;
                StateValue fourth = (StateValue)this.f$4;
                // All four state values are read when invoke runs, so the combiner always sees the
                // current values, not those from construction.
                return combiner.invoke(first.getValue(), second.getValue(), third.getValue(), fourth.getValue());
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T)thrown;
    }
}
