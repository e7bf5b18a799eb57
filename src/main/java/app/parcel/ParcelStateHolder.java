/*
 * Contract for accepting PaymentMethodMetadata and exposing a v0_2 state and a ScreenFlow.
 */
package app.parcel;

import Rs.v0_2;
import app.layout.ScreenFlow;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;

public interface ParcelStateHolder {
    void setEvent(PaymentMethodMetadata event);

    v0_2 getState();

    ScreenFlow getFlow();
}
