package app.content;

/**
 * The checkout's suspending owner, which a checkout component holds.
 */
public class CheckoutHandler {
}
