/*
 * The text formats of the clipboard's string functions.
 */
package expo.modules.clipboard;

public enum StringFormat {
    PLAIN,
    HTML
}
