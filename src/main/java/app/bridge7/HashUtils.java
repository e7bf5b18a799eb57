package app.bridge7;

public abstract class HashUtils {

  /**
   * Returns a hash from the given item.
   *
   * @param item the item to generate hash from.
   * @return a hash from the given item.
   */
  public static int hash(Object item) {
    // A null item counts as 0, so hash(null) is always 0.
    int extraBits = (item == null ? 0 : item.hashCode()) * C1;
    return Integer.rotateLeft(extraBits, R1) * C2;
  }

  private static final int C1 = 0xcc9e2d51;
  private static final int C2 = 0x1b873593;
  private static final int R1 = 15;
}
