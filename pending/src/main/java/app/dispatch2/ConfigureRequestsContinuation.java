/*
 * Keeps the suspended state of CaptureRequestPipeline.configureRequests. The fields carry its
 * locals: the pipeline, the force flag, three counters, the timeout, the request list, the current
 * request and a closeable.
 */
package app.dispatch2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigureRequestsContinuation extends ContinuationImpl {
    public Object data;
    public boolean force;
    public CaptureRequestPipeline pipeline;
    public int state;
    public final CaptureRequestPipeline this$0;
    public int index;
    public int count;
    public int total;
    public long timeout;
    public List requests;
    public CaptureRequest request;
    public AutoCloseable closeable;

    public ConfigureRequestsContinuation(CaptureRequestPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    /**
     * Saves the result in data and raises the sign bit of state. It then calls configureRequests
     * again, passing this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.configureRequests(null, 0, 0L, null, false, this);
    }
}
