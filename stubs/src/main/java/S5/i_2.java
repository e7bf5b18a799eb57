/*
 * Stand-in for Google Play services' listener keys (outside code, minified names): i(listener,
 * type) names a registered listener, equal for the same listener object and type.
 */
package S5;

public final class i_2 {
  private final Object listener;
  private final String type;

  private i_2(Object listener, String type) {
    this.listener = listener;
    this.type = type;
  }

  public static i_2 i(Object listener, String type) {
    return new i_2(listener, type);
  }

  public Object listener() {
    return listener;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof i_2 && ((i_2) other).listener == listener && ((i_2) other).type.equals(type);
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(listener) * 31 + type.hashCode();
  }
}
