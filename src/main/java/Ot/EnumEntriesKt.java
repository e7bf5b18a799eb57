package Ot;

import kotlin.enums.EnumEntries;

/**
 * Builds an enum's entry list from its values(), as Kotlin's enumEntries does.
 */
public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
