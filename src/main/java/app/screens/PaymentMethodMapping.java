/*
 * Table indexed by PaymentMethodCode ordinal: Upi 1, Blik 2, PayNow 3, PromptPay 4; every other
 * code reads 0.
 */
package app.screens;

import app.payment.model.PaymentMethodCode;

public abstract class PaymentMethodMapping {
	public static final int[] $SwitchMap$app$payment$model$PaymentMethodCode;

	static {
		int[] codes = new int[PaymentMethodCode.values().length];
		// A constant missing at run time throws NoSuchFieldError, which is caught so the other
		// entries still fill.
		try {
			codes[PaymentMethodCode.Upi.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			codes[PaymentMethodCode.Blik.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			codes[PaymentMethodCode.PayNow.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			codes[PaymentMethodCode.PromptPay.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$payment$model$PaymentMethodCode = codes;
	}
}
