/*
 * Stand-in for R8's kj.Selection, a type of Stripe's paymentsheet: the selection that
 * payments.sheet.SavedSheetState hands out. No member of it is read, and no file tells whether it
 * is a served class under R8's name or a later Stripe's.
 */
package kj;

public abstract class Selection {
}
