package dr;

import kotlin.Unit;

/** Holds Kotlin's Unit value. */
public final class D_2 {
    public static final Unit a = Unit.INSTANCE;

    private D_2() {
    }
}
