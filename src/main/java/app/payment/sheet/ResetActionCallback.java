/*
 * Runs one of several fixed reactions on a SheetViewModel when invoked with no arguments. Cases 0
 * to 2 report a state to onResult with Boolean.FALSE and then call onDismiss if it is set. The
 * remaining cases dispatch one of two singleton events, and every path returns dr.D_2.a.
 */
package app.payment.sheet;

import kotlin.jvm.functions.Function0;

import payment.processing.ProcessingCancelled;
import payment.processing.ProcessingIdle;
import payment.processing.ProcessingState;

public final class ResetActionCallback implements Function0 {
    /**
     * Fixed at construction, so one instance always runs the same reaction.
     */
    public final int caseIndex;
    public final SheetViewModel owner;

    public ResetActionCallback(SheetViewModel sheetViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = sheetViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                SheetViewModel sheetViewModel = this.owner;
                // onResult runs before onDismiss, so the result is reported even when onDismiss is
                // null.
                sheetViewModel.onResult.invoke(ProcessingIdle.INSTANCE, Boolean.FALSE);
                Function0 onDismiss = sheetViewModel.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return dr.D_2.a;
            }
            case 1: {
                SheetViewModel sheetViewModel = this.owner;
                // A new ProcessingState with three null fields is built on each call.
                sheetViewModel.onResult.invoke(new ProcessingState(null, null, null, 7), Boolean.FALSE);
                Function0 onDismiss = sheetViewModel.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return dr.D_2.a;
            }
            case 2: {
                SheetViewModel sheetViewModel = this.owner;
                // Same as case 0 but reports ProcessingCancelled.INSTANCE.
                sheetViewModel.onResult.invoke(ProcessingCancelled.INSTANCE, Boolean.FALSE);
                Function0 onDismiss = sheetViewModel.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return dr.D_2.a;
            }
            // Case 3, case 6 and any value outside 0 to 5 dispatch CallbackKey; cases 4 and 5
            // dispatch ActionOwner.
            case 3:
                this.owner.dispatch(CallbackKey.INSTANCE);
                return dr.D_2.a;
            case 4:
                this.owner.dispatch(ActionOwner.INSTANCE);
                return dr.D_2.a;
            case 5:
                this.owner.dispatch(ActionOwner.INSTANCE);
                return dr.D_2.a;
            default:
                this.owner.dispatch(CallbackKey.INSTANCE);
                return dr.D_2.a;
        }
    }
}
