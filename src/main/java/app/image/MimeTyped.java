/*
 * One-method contract for a type that yields a string value.
 */
package app.image;

public interface MimeTyped {
    String getValue();
}
