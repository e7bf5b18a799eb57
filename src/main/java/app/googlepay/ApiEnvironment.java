/*
 * Two environments, each carrying a fixed int exposed by getValue: Production is 1 and Test is 3.
 */
package app.googlepay;

public enum ApiEnvironment {
    Production(1),
    Test(3);

    private final int value;

    ApiEnvironment(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
