package app.media.library;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each constant carries a lowercase string value, which getValue returns.
 */
public enum MediaAccessLevel {
    ALL("all"),
    LIMITED("limited"),
    NONE("none");

    private static final EnumEntries<MediaAccessLevel> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    /** The enum's Kotlin companion, which the constant map builders touch before reading the values. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    MediaAccessLevel(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
