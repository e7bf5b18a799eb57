/*
 * A second pair of address modes, Min and Full, each with an uppercase string code.
 */
package app.googlepay;

public enum SheetAddressCollectionMode {
    Min("MIN"),
    Full("FULL");

    private final String code;

    SheetAddressCollectionMode(String str) {
        this.code = str;
    }
}
