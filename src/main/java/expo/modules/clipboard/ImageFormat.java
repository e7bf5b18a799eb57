/*
 * The image formats of the clipboard's image functions, each with the value JavaScript names it by.
 */
package expo.modules.clipboard;

public enum ImageFormat {
    JPG("jpeg"),
    PNG("png");

    private final String value;

    ImageFormat(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
