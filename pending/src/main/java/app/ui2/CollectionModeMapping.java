package app.ui2;

public abstract class CollectionModeMapping {
    /**
     * Maps each nk.F0_2 ordinal to a case number from 1 to 3. A slot left at 0 matches no case.
     */
    public static final int[] $SwitchMap$nk$F0_2;

    static {
        int[] mapping = new int[nk.F0_2.values().length];
        // A constant missing at runtime throws NoSuchFieldError. The error is ignored, so that
        // slot stays 0.
        try {
            mapping[nk.F0_2.Automatic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[nk.F0_2.Never.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[nk.F0_2.Full.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nk$F0_2 = mapping;
    }
}
