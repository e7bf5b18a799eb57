/*
 * Builds at class load an ordinal-indexed table giving Active 1, Success 2, Canceled 3 and Failed
 * 4, so Canceled and Failed are numbered opposite to their declaration order; a missing constant
 * leaves 0.
 */
package app.screens;

public abstract class TaskStateMapping {
    public static final int[] $SwitchMap$screens$TaskState;

    static {
        int[] is = new int[TaskState.values().length];
        try {
            is[TaskState.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TaskState.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TaskState.Canceled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TaskState.Failed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$screens$TaskState = is;
    }
}
