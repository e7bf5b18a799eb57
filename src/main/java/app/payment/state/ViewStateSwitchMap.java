/*
 * Maps ViewState ordinals to case numbers: Idle to 1, Processing to 2 and Success to 3. The array
 * is sized by values(), so any unmapped slot stays 0.
 */
package app.payment.state;

public abstract class ViewStateSwitchMap {
    public static final int[] $SwitchMap$app$payment$state$ViewState;

    static {
        int[] iArr = new int[ViewState.values().length];
        // Each constant is set in its own try block, so one constant missing at run time does not
        // stop the others from loading.
        try {
            iArr[ViewState.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ViewState.Processing.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ViewState.Success.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$payment$state$ViewState = iArr;
    }
}
