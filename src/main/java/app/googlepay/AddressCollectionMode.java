/*
 * Two address collection levels, each paired with an uppercase string code.
 */
package app.googlepay;

public enum AddressCollectionMode {
    Min("MIN"),
    Full("FULL");

    private final String code;

    AddressCollectionMode(String str) {
        this.code = str;
    }

}
