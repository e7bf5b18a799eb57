package text;

import kotlin.text.StringsKt;

/** Kotlin's isBlank under R8's name (app/ui/support/CustomerMapper). */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String value) {
        return StringsKt.isBlank(value);
    }
}
