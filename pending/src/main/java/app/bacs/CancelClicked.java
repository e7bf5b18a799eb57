/*
 * Stateless ViewEvent with one shared INSTANCE; handleEvent launches CancelClickedAction for it.
 */
package app.bacs;

public final class CancelClicked implements ViewEvent {
  public static final CancelClicked INSTANCE = new CancelClicked();
}
