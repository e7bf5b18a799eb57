/*
 * Maps each OutcomeType ordinal to a case number at class load, OnSubmit to 1 and OnError to 2,
 * ignoring a NoSuchFieldError for each entry separately.
 */
package app.outcome.type;

public abstract class OutcomeTypeSwitchMap {

    public static final /* synthetic */ int[] outcomeTypeMap;

    static {
        int[] iArr = new int[OutcomeType.values().length];
        try {
            iArr[OutcomeType.OnSubmit.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OutcomeType.OnError.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        outcomeTypeMap = iArr;
    }
}
