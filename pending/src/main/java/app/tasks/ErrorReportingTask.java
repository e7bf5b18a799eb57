/*
 * Runnable base that runs execute and routes any thrown Exception to handleError, which passes it
 * to callback.c when a callback was given and otherwise drops it; Errors are not caught.
 */
package app.tasks;

public abstract class ErrorReportingTask implements Runnable {
    public final xb.i_2 callback;

    public ErrorReportingTask() {
        this.callback = null;
    }

    public ErrorReportingTask(xb.i_2 completionSource) {
        this.callback = completionSource;
    }

    public void handleError(Exception e) {
        if (this.callback != null) {
            this.callback.c(e);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            handleError(e);
        }
    }

    public abstract void execute();
}
