/*
 * Declares an empty final class holding no fields or methods.
 */
package app.media.library;

public final class EmptyHolderB {}
