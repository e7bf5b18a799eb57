package dr;

/** Kotlin's Unit: INSTANCE is kotlin.Unit.INSTANCE itself. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
