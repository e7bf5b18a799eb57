package Os;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx's scope helpers (kotlinx.coroutines.CoroutineScopeKt). */
public final class G_2 {
    private G_2() {
    }

    /** A scope for context (CoroutineScope(context)). */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** A job whose children fail alone (SupervisorJob()), for a scope's context. */
    public static CoroutineContext d() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** Cancels the scope's job; throws IllegalStateException when the scope has none. */
    public static void g(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** coroutineScope: runs block in a child scope and waits for its children. */
    public static Object j(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
