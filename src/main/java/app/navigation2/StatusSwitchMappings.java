package app.navigation2;

// Maps ItemStatus ordinals to the case labels of switches over ItemStatus.
public abstract class StatusSwitchMappings {
    public static final int[] $SwitchMap$app$navigation2$ItemStatus;

    static {
        int[] mapping = new int[ItemStatus.values().length];
        try {
            mapping[ItemStatus.Processing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ItemStatus.Completed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation2$ItemStatus = mapping;
    }
}
