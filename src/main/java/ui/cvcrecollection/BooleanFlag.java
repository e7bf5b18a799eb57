/*
 * Two stateless shared instances, TRUE and FALSE, told apart only by reference.
 */
package ui.cvcrecollection;

public final class BooleanFlag {
  public static final BooleanFlag TRUE = new BooleanFlag();
  public static final BooleanFlag FALSE = new BooleanFlag();
}
