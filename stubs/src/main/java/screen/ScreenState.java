/*
 * Stand-in for a screen's state of a Stripe paymentsheet/Financial Connections later than the served
 * 20.47.3/20.32.0 (in no served jar), which ui.ConfirmationContinuation holds as its callback; no
 * file reads a member of it beyond ScreenCallback's.
 */
package screen;

public interface ScreenState {
}
