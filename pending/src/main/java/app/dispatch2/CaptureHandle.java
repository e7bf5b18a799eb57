/*
 * Exposes one slice of a CaptureRequestPipeline as a Lifecycle, identified by the let and to
 * values. Both start and stop build a ResultFunction on the pipeline's settings.scope and pass it
 * to ComposeStates.runWithResult, which returns the FutureTask.
 */
package app.dispatch2;

import app.capture.Lifecycle;
import app.pending.FutureTask;
import app.ui.support.ComposeStates;

public final class CaptureHandle implements Lifecycle {
    public final int let;
    public final CaptureRequestPipeline owner;
    public final int to;

    public CaptureHandle(CaptureRequestPipeline owner, int let, int to) {
        this.owner = owner;
        this.let = let;
        this.to = to;
    }

    /**
     * Kind 0 makes ResultFunction launch a CaptureStopCoroutine.
     */
    @Override
    public final FutureTask stop() {
        CaptureRequestPipeline captureRequestPipeline = this.owner;
        return ComposeStates.runWithResult(new ResultFunction(captureRequestPipeline.settings.scope, captureRequestPipeline, this.let, this.to, 0));
    }

    /**
     * Kind 1 takes ResultFunction's default branch, which launches a Policy.
     */
    @Override
    public final FutureTask start() {
        CaptureRequestPipeline captureRequestPipeline = this.owner;
        return ComposeStates.runWithResult(new ResultFunction(captureRequestPipeline.settings.scope, captureRequestPipeline, this.let, this.to, 1));
    }
}
