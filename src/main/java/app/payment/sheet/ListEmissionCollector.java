/*
 * Watches emissions for a CameraIdFlow owner. Case 0 selects the item when a settled UiState holds
 * exactly one, and the other case reports an empty list. Both share the owner's notified flag, so
 * these collectors fire onResult at most once per owner, with whichever outcome comes first.
 */
package app.payment.sheet;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import app.form.PaymentMethodSelection;

public final class ListEmissionCollector implements FlowCollector {
    public final int caseIndex;
    public final CameraIdFlow owner;

    public ListEmissionCollector(CameraIdFlow cameraIdFlow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = cameraIdFlow;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                UiState uiState = (UiState) value;
                boolean isLoading = uiState.isLoading;
                List items = uiState.items;
                // Requires not loading, no error and exactly one item, so two items or none do
                // nothing here.
                if (!isLoading && !uiState.hasError && items.size() == 1) {
                    PaymentMethodSelection paymentMethodSelection = (PaymentMethodSelection) er.n.K(items);
                    CameraIdFlow cameraIdFlow = this.owner;
                    ((Function1) cameraIdFlow.onSelected).invoke(paymentMethodSelection);
                    if (!((AtomicBoolean) cameraIdFlow.notified).getAndSet(true)) {
                        ((Function1) cameraIdFlow.onResult).invoke(Boolean.TRUE);
                    }
                }
                return dr.D_2.a;
            }
            default:
                if (((List) value).isEmpty()) {
                    CameraIdFlow cameraIdFlow = this.owner;
                    // getAndSet returns the old value atomically, so if case 0 already set the
                    // flag, an empty list reports nothing.
                    if (!((AtomicBoolean) cameraIdFlow.notified).getAndSet(true)) {
                        ((Function1) cameraIdFlow.onResult).invoke(Boolean.FALSE);
                    }
                }
                return dr.D_2.a;
        }
    }
}
