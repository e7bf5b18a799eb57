/*
 * Static Java entry points to kotlinx's async, launch and withContext; a and b first put defaults
 * in place of the arguments the mask marks, then pass everything on unchanged.
 */
package Os;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * kotlinx's coroutine builders (kotlinx.coroutines.BuildersKt). a and b take the defaults mask of
 * Kotlin's default arguments: bit 1 leaves context empty, bit 2 starts as CoroutineStart.DEFAULT.
 */
public final class i_2 {
    private i_2() {
    }

    /** async. */
    public static Deferred a(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Example: defaults 3 sets both bits, so the passed context and start are ignored;
        // defaults 0 uses both as given.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.async(scope, context, start, block);
    }

    /** launch. */
    public static Job b(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // Unlike a's Deferred, the returned Job carries no result, only completion and
        // cancellation.
        return BuildersKt.launch(scope, context, start, block);
    }

    /** withContext. */
    public static Object e(CoroutineContext context, Function2 block, Continuation continuation) {
        // Runs block in the merged context and returns its result, or COROUTINE_SUSPENDED while
        // the caller is suspended.
        return BuildersKt.withContext(context, block, continuation);
    }
}
