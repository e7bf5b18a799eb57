/*
 * Handles one of three kinds of incoming value for a SheetViewModel, with caseIndex choosing the
 * handling. Depending on the value and the model's current state, each path may push into
 * resultFlow or call onResult before returning dr.D_2.a.
 */
package app.payment.sheet;

import app.billing.BillingDetails;
import app.results.ResultMapper;

import payment.processing.ParcelableState;
import payment.processing.PaymentCancelled;
import payment.processing.PaymentFailure;
import payment.processing.PaymentSelection;
import payment.processing.PaymentSuccess;

public final class StateFlowCollector implements Rs.i_2 {

    public final int caseIndex;
    public final SheetViewModel owner;

    public StateFlowCollector(SheetViewModel sheetViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = sheetViewModel;
    }

    @Override
    public final Object a(Object value, ir.c_2 continuation) {
        switch (this.caseIndex) {
            case 0: {
                ParcelableState state = (ParcelableState) value;
                SheetViewModel sheetViewModel = this.owner;
                // A null state goes on only while hasPending holds true. In that case resultCode
                // stays null, and null reaches resultFlow.l if isEligible accepts it.
                if (state != null || (Boolean) sheetViewModel.hasPending.getValue()) {
                    // Only success, failure and cancellation states get a mapped code; any other
                    // state is checked with a null code.
                    String resultCode = !(state instanceof PaymentSuccess) && !(state instanceof PaymentFailure) && !(state instanceof PaymentCancelled) ? null
                            : ResultMapper.mapResultCode(state);
                    if ((Boolean) sheetViewModel.isEligible.invoke(resultCode)) {
                        sheetViewModel.resultFlow.l(state);
                    }
                }
                return dr.D_2.a;
            }
            case 1:
                if ((BillingDetails) value == null) {
                    SheetViewModel sheetViewModel = this.owner;
                    // Acts only on a null BillingDetails, and only while the current state is a
                    // PaymentSelection.
                    if (sheetViewModel.currentState.getValue() instanceof PaymentSelection) {
                        sheetViewModel.resultFlow.l(null);
                    }
                }
                return dr.D_2.a;
            default:
                // The value is unboxed, so it must be a non-null Boolean; false is ignored.
                if ((Boolean) value) {
                    SheetViewModel sheetViewModel = this.owner;
                    sheetViewModel.onResult.invoke(sheetViewModel.currentState.getValue(), Boolean.FALSE);
                }
                return dr.D_2.a;
        }
    }
}
