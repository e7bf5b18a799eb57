/*
 * Stand-in for R8's Yi.LinkAccountInfo, a type of Stripe's paymentsheet: the Link account that
 * payments.sheet.SheetRequestHandler takes. No member of it is read, and no file tells whether it
 * is a served class under R8's name or a later Stripe's.
 */
package Yi;

public abstract class LinkAccountInfo {
}
