/*
 * Holds three shared SizeValue constants built from 3, 4 and 5, created once at class
 * initialization.
 */
package app.flow;

import app.size.SizeValue;

public abstract class SizeConstants {
   public static final SizeValue sizeSmall = new SizeValue(3);
   public static final SizeValue sizeMedium = new SizeValue(4);
   public static final SizeValue sizeLarge = new SizeValue(5);
}
