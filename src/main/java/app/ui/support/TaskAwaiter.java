/*
 * Suspends a coroutine until a Task finishes, by wiring the Task's success, cancel and failure
 * listeners to one CancellableContinuationImpl. The success and failure listeners run on
 * DeferredKeys.DEFAULT.
 */
package app.ui.support;

import app.callbacks.ResumeCallback;
import app.continuations.CancelHandler;
import app.continuations.ResumeHandler;
import app.handlers.CompletionHandler;
import app.tasks.DeferredKeys;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class TaskAwaiter {
    public static final Object awaitTask(Task task, Continuation continuation) {
        CancellableContinuationImpl cont = new CancellableContinuationImpl(
                IntrinsicsKt.intercepted(continuation), 1);
        // Must run before listeners can resume the continuation and before getResult is read.
        cont.initCancellability();
        CancellableContinuationImpl contRef = cont;
        ResumeHandler resumeListener = new ResumeHandler(cont);
        ResumeCallback resumeCb = new ResumeCallback(resumeListener);
        Executor key = DeferredKeys.DEFAULT;
        task.addOnSuccessListener(key, resumeCb);
        // Without an executor argument, the Task API runs this cancel listener on the main thread.
        task.addOnCanceledListener(new CompletionHandler(contRef, 1));
        CancelHandler cancelListener = new CancelHandler(contRef);
        task.addOnFailureListener(key, cancelListener);
        // Listeners are attached first, so an already finished Task resumes the continuation at
        // once and its outcome is returned without suspending; otherwise this returns the
        // suspended marker.
        Object result = contRef.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
