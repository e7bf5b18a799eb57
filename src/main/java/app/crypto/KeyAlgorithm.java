/*
 * Two key algorithm names, EC and RSA. toString returns the stored string, so each constant prints
 * the same as its name.
 */
package app.crypto;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum KeyAlgorithm {
    EC("EC"),
    RSA("RSA");

    private final String key;
    private static final EnumEntries $ENTRIES = EnumEntriesSupport.of(values());

    KeyAlgorithm(String str) {
        this.key = str;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return this.key;
    }
}
