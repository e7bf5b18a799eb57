package app.geojson;

import ju.Element;

/** Holds a pair of elements. */
public final class CallbackPair {

  /**
   * Both fields are public and start null until a caller assigns them.
   */
  public Element first;

  public Element second;
}
