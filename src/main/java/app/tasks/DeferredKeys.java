package app.tasks;

import java.util.concurrent.Executor;

/**
 * The executor app/ui/support/TaskAwaiter attaches its task listeners with. No file shows another,
 * so the listeners run on the thread that settles the task.
 */
public final class DeferredKeys {
    public static final Executor DEFAULT = Runnable::run;

    private DeferredKeys() {
    }
}
