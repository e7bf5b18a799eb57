package app.runtime;

/** Kotlin's Unit: a is kotlin.Unit.INSTANCE itself. */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
