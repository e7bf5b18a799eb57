/*
 * Stand-in for the sealed result of a custom payment method's flow, a type of a Stripe
 * paymentsheet newer than the served 20.47.3 (in no served Stripe jar): the parcelable base of
 * paymentsheet.custom's Canceled, Completed and Failed. No member of it is read.
 */
package paymentsheet.custom

import android.os.Parcelable

/** A custom payment method flow's outcome: Completed, Canceled or Failed. */
internal sealed class CustomPaymentMethodResult : Parcelable
