/*
 * Shared float spacing values: large is 12 and small is 8.
 */
package app.screens;

public abstract class Spacing {
	public static final float spacingLarge = 12;
	public static final float spacingSmall = 8;
}
