/*
 * Stateless singleton; its one INSTANCE carries no data.
 */
package app.bacs;

public final class MandateRoute {
  public static final MandateRoute INSTANCE = new MandateRoute();

}
