/*
 * Maps ViewState ordinals to switch case numbers 1 to 3 for Idle, Processing and Success; the
 * array is sized by values(), so any unmapped slot stays 0.
 */
package app.payment.state;

public abstract class ViewStateOrdinalMap {
    public static final int[] $SwitchMap$app$payment$state$ViewState;

    static {
        int[] iArr = new int[ViewState.values().length];
        // Catching NoSuchFieldError lets the table load even if a constant is absent at run time.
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
