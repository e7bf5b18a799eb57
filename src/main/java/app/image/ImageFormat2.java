/*
 * Image formats, each tied to the file suffixes it accepts and a Bitmap.CompressFormat. The static
 * block runs after the three constants exist, so values() returns all of them when ENTRIES and
 * Companion are built.
 */
package app.image;

import android.graphics.Bitmap;

import collections.ArrayHelper;

import app.enums.EnumEntriesSupport;

import java.util.List;

import kotlin.enums.EnumEntries;

public enum ImageFormat2 {
    PNG(ArrayHelper.singleton("png"), Bitmap.CompressFormat.PNG),
    WEBP(ArrayHelper.singleton("webp"), Bitmap.CompressFormat.WEBP),
    /**
     * JPEG is the only format with two suffixes. The order "jpeg" then "jpg" is the order
     * getSuffixes returns.
     */
    JPEG(ArrayHelper.asList(new String[]{"jpeg", "jpg"}), Bitmap.CompressFormat.JPEG);

    public static final CollectionStateValue Companion;
    private static final EnumEntries ENTRIES;
    private final Bitmap.CompressFormat compressFormat;
    private final List<String> suffixes;

    static {
        // The enum constants are already built at this point, so ENTRIES captures PNG, WEBP and
        // JPEG in declaration order.
        ImageFormat2[] entries = values();
        ENTRIES = EnumEntriesSupport.entriesOf(entries);
        Companion = new CollectionStateValue();
    }

    ImageFormat2(List list, Bitmap.CompressFormat compressFormat) {
        this.suffixes = list;
        this.compressFormat = compressFormat;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Returns the list given to the constructor; PNG and WEBP hold a single-element list.
     */
    public final List getSuffixes() {
        return this.suffixes;
    }
}
