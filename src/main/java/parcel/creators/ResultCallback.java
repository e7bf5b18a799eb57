/*
 * Callback that receives a custom payment method type together with its billing details.
 */
package parcel.creators;

import paymentmethod.CustomPaymentMethodType;

import com.stripe.android.model.PaymentMethod;

public abstract interface ResultCallback {
	public abstract void accept(CustomPaymentMethodType type, PaymentMethod.BillingDetails details);
}
