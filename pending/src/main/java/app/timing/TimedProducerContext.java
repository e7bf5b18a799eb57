/*
 * Extends v_2 with three mutable long timing fields for queue, fetch and total time; the
 * constructor only forwards its arguments.
 */
package app.timing;

import com.facebook.imagepipeline.producers.T_2;
import com.facebook.imagepipeline.producers.v_2;

public final class TimedProducerContext extends v_2 {
    public long queueTime;
    public long fetchTime;
    public long totalTime;

    public TimedProducerContext(com.facebook.imagepipeline.producers.c_2 consumer, T_2 producerContext) {
        super(consumer, producerContext);
    }
}
