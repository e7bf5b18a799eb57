/*
 * Stateless ViewEvent with one shared INSTANCE; handleEvent launches ConfirmClickedAction for it.
 */
package app.bacs;

public final class ConfirmClicked implements ViewEvent {
  public static final ConfirmClicked INSTANCE = new ConfirmClicked();
}
