package app.account.ui;

/** The check of a rounding mode of UNNECESSARY: the result must be exact. */
public final class RoundingChecks {
    private RoundingChecks() {
    }

    public static void checkNoRounding(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
