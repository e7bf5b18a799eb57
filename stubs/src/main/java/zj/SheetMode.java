/*
 * Stand-in for R8's zj.SheetMode, a type of Stripe's paymentsheet: the sheet mode that
 * payments.sheet.SheetConfirmHandler takes. No member of it is read, and no file tells whether it
 * is a served class under R8's name or a later Stripe's.
 */
package zj;

public abstract class SheetMode {
}
