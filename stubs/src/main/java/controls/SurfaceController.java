/*
 * Stand-in for the surface controller of a Stripe Financial Connections pane later than the served
 * 20.32.0 (in no served jar): ui.ConfirmationContinuation shows it on a Success. What showing does
 * is in no file, so the member stays abstract.
 */
package controls;

public interface SurfaceController {
    void setVisible(boolean visible);
}
