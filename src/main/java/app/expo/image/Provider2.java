/*
 * Single-method interface whose get() returns an untyped value.
 */
package app.expo.image;

public interface Provider2 {
   Object get();
}
