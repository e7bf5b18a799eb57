/*
 * The text formats of the clipboard's string functions, each with the value JavaScript names it by.
 */
package expo.modules.clipboard;

public enum StringFormat {
    PLAIN("plainText"),
    HTML("html");

    private final String value;

    StringFormat(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
