package app.camera.bridge2;

public abstract class CameraSwitchMap {
    /**
     * Ordinal-to-case tables. OPEN maps to 1, FIT_CENTER to 1 and FILL_CENTER to 2; all other
     * constants stay 0.
     */
    public static final int[] $SwitchMap$N$u_2;
    public static final int[] $SwitchMap$w0$h_2;

    static {
        int[] iArr = new int[N.u_2.values().length];
        try {
            iArr[N.u_2.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$N$u_2 = iArr;
        int[] iArr2 = new int[w0.h_2.values().length];
        try {
            iArr2[w0.h_2.FIT_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr2[w0.h_2.FILL_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$w0$h_2 = iArr2;
    }
}
