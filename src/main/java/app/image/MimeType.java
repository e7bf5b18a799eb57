/*
 * Three image MIME types, each exposing its fixed type string through the MimeTyped interface.
 */
package app.image;

import app.enums.EnumEntriesSupport;

import kotlin.enums.EnumEntries;

public enum MimeType implements MimeTyped {
    Jpeg("image/jpeg"),
    Png("image/png"),
    Webp("image/webp");

    /**
     * ENTRIES holds Jpeg, Png and Webp in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesSupport.entriesOf(values());
    private final String value;

    MimeType(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
