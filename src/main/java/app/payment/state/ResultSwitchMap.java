/*
 * Maps Scenario ordinals to switch case numbers: Continue maps to 1, Complete to 2, and any other
 * constant stays 0.
 */
package app.payment.state;

import scenario.Scenario;

public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$scenario$Scenario;

    static {
        int[] iArr = new int[Scenario.values().length];
        // Each try block lets the table load even if that constant is absent at run time.
        try {
            iArr[Scenario.Continue.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Scenario.Complete.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$scenario$Scenario = iArr;
    }
}
