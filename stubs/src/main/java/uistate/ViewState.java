/*
 * Stand-in for a view state type of a Financial Connections newer than the served 20.32.0 (its
 * manual entry pane's; no served jar has the pane's later state): the type of
 * payment.LinkState's one field. No member of it is read.
 */
package uistate;

public abstract class ViewState {
}
