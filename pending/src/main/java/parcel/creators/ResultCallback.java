/*
 * Callback that receives a custom payment method type together with its billing details.
 */
package parcel.creators;

import app.payment.custom.CustomPaymentMethodType;

import app.payment.model.BillingDetails2;

public abstract interface ResultCallback {
	public abstract void accept(CustomPaymentMethodType type, BillingDetails2 details);
}
