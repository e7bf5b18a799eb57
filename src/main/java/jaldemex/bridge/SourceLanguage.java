/*
 * Two source languages, Java and Kotlin; $ENTRIES is built once from values().
 */
package jaldemex.bridge;

import app.enums.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum SourceLanguage {
    JAVA,
    KOTLIN;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    SourceLanguage() {
    }
}
