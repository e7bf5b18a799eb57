/*
 * A Java entry point to Kotlin's startsWith, with optional case-insensitive matching.
 */
package Ks;

/** String helpers. */
public final class w_2 {
    private w_2() {
    }

    public static boolean r(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
