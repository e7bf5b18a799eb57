/*
 * Runs as a completion handler for a Job. It clears the CaptureNode's job field, but only when
 * that field still holds the Job this handler was made for.
 */
package app.dispatch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class UnsubscribeOnCancel implements Function1 {
    public final Job $handle;
    public final CaptureNode this$0;

    public UnsubscribeOnCancel(Job job, CaptureNode captureNode) {
        this.$handle = job;
        this.this$0 = captureNode;
    }

    public final void invoke(Throwable throwable) {
        // The equality check stops a late callback from wiping out a newer job that was assigned
        // to the node after this one.
        if (this.$handle.equals(this.this$0.job)) {
            this.this$0.job = null;
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
