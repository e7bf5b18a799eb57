package app.ui.support;

import app.bridge7.ContinuationIntercepts;
import app.callbacks.ResumeCallback;
import app.continuations.CancelHandler;
import app.continuations.Continuation;
import app.continuations.ResumeHandler;
import app.coroutines.CancellableContinuation;
import app.handlers.CompletionHandler;
import app.intrinsics.CoroutineSingletons;
import app.keys.Key;
import app.tasks.Deferred;
import app.tasks.DeferredKeys;

public abstract class TaskAwaiter {
    public static final Object awaitTask(Deferred task, Continuation continuation) {
        CancellableContinuation cont = new CancellableContinuation(1,
                ContinuationIntercepts.intercepted(continuation));
        // Cancellability is set up before any listener is attached to the task.
        cont.initCancellability();
        CancellableContinuation contRef = cont;
        ResumeHandler resumeListener = new ResumeHandler(cont);
        ResumeCallback resumeCb = new ResumeCallback(resumeListener);
        Key key = DeferredKeys.DEFAULT;
        // Completion listener and cancel handler both use DeferredKeys.DEFAULT.
        task.addListener(key, resumeCb);
        task.invokeOnCancel(new CompletionHandler(contRef, 1));
        CancelHandler cancelListener = new CancelHandler(contRef);
        task.attachHandler(key, cancelListener);
        // Returns whatever getResult yields at this point, not a value the method waited for.
        Object result = contRef.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
