/*
 * Stateless ValueProvider whose getValue returns one fixed string; its shared INSTANCE is what
 * UnhandledStateResolver reports.
 */
package app.payments2;

public final class AttemptedTapToAddUnsupported implements ValueProvider {
    public static final AttemptedTapToAddUnsupported INSTANCE = new AttemptedTapToAddUnsupported();
    private static final String value = "attemptedTapToAddWhenUnsupported";

    @Override // app.payments2.ValueProvider
    public final String getValue() {
        return value;
    }
}
