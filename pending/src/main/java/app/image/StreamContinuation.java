/*
 * Resume frame for the static FormField.readStream. It carries slots for a String, a continuation,
 * a StreamHandle and an int alongside the result and label. On resume it re-enters readStream with
 * null arguments.
 */
package app.image;

import continuations.BaseContinuationImpl;
import continuations.ContinuationImpl;

import locks.StreamHandle;

public final class StreamContinuation extends BaseContinuationImpl {
    /**
     * This class never sets L$0, L$1, L$2 or I$0; they only travel with the frame.
     */
    public String L$0;
    public ContinuationImpl L$1;
    public StreamHandle L$2;
    public int I$0;
    public int label;
    public Object result;
    public final FormField this$0;

    public StreamContinuation(FormField formField, BaseContinuationImpl continuation) {
        super(continuation);
        this.this$0 = formField;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other frames in this package, the return value of readStream is passed back
        // without a ResultWrapper.
        return FormField.readStream(this.this$0, null, null, this);
    }
}
