/*
 * Stand-in for the controller of a Stripe Financial Connections pane later than the served 20.32.0
 * (in no served jar) that ui.ConfirmationContinuation holds; no file reads a member of it beyond
 * SurfaceController's.
 */
package controls;

public interface SurfaceHelper {
}
