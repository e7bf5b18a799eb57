package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime's {@code rememberComposableLambda} in the form the Kotlin contents handed the
 * composer call it (R8's {@code I1.x_2.e}): its compiled form, tracked, with that composer.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
