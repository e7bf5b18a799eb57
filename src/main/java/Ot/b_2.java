package Ot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Builds an enum's entry list from its values(), as Kotlin's enumEntries does.
 */
public final class b_2 {
    private b_2() {
    }

    public static <E extends Enum<E>> EnumEntries<E> c(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
