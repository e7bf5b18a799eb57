/*
 * Stateless ViewEvent with one shared INSTANCE; handleEvent launches MandateAcceptedAction for it.
 */
package app.bacs;

public final class MandateAccepted implements ViewEvent {
  public static final MandateAccepted INSTANCE = new MandateAccepted();
}
