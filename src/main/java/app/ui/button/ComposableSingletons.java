/*
 * Holds two process-wide ComposableLambda objects, created once at class load. They wrap the
 * shared PreviewContentLambda and PreviewBoundsLambda instances under fixed integer keys.
 */
package app.ui.button;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda contentRestartable;
    public static final androidx.compose.runtime.internal.ComposableLambda previewRestartable;

    static {
        contentRestartable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2023503970, false, PreviewContentLambda.instance);
        previewRestartable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(84818774, false, PreviewBoundsLambda.instance);
    }
}
