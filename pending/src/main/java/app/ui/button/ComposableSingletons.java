package app.ui.button;

/**
 * Each lambda singleton is wrapped once at class load and shared by all callers.
 */
public abstract class ComposableSingletons {
    public static final I1.r_2 contentRestartable;
    public static final I1.r_2 previewRestartable;

    static {
        contentRestartable = new I1.r_2(PreviewContentLambda.instance, false, 2023503970);
        previewRestartable = new I1.r_2(PreviewBoundsLambda.instance, false, 84818774);
    }
}
