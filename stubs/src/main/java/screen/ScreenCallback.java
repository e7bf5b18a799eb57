/*
 * Stand-in for the completion callback of a Stripe Financial Connections pane later than the served
 * 20.32.0 (in no served jar): ui.ConfirmationContinuation calls it after showing the surface. What
 * it does is in no file, so the member stays abstract.
 */
package screen;

public interface ScreenCallback {
    void onComplete();
}
