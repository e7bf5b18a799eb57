package app.content;

/**
 * The checkout's suspending owner, which a checkout component holds; the first commit holds none
 * of its bodies, and no file in the build calls it.
 */
public class CheckoutHandler {
}
