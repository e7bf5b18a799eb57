package app.text;

/** Kotlin's String.replace(old, new) as R8 named it in the app's code. */
public final class StringReplaceKt {
    private StringReplaceKt() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
