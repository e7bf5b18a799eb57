/*
 * Fans each encoder state out to every sink in its list, in insertion order. The constructor adds
 * one TransportEventSender.
 */
package app.ui.support;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventSinkGroup implements EventSink {
    public final ArrayList sinks;

    public EventSinkGroup(Context context, SinkConfig sinkConfig) {
        this.sinks = new ArrayList();
        // A null sinkConfig fails here with NullPointerException, before any sender is created.
        sinkConfig.getClass();
        this.sinks.add(new TransportEventSender(context, sinkConfig));
    }

    @Override
    public final void onEvent(encoder.EncoderState encoderState) {
        Iterator it = this.sinks.iterator();
        while (it.hasNext()) {
            ((EventSink) it.next()).onEvent(encoderState);
        }
    }
}
