/*
 * The image formats of the clipboard's image functions.
 */
package expo.modules.clipboard;

public enum ImageFormat {
    JPG,
    PNG
}
