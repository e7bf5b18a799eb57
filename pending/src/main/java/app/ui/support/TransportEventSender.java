/*
 * An EventSink that encodes each incoming EncoderState and sends it through one of two lazily
 * built transports. The constructor initializes the transport registry and takes a factory for the
 * backend. onEvent picks the sender from config.mode: mode 0 uses the json sender, any other mode
 * uses the proto sender. The event's flags set the priority.
 */
package app.ui.support;

import android.content.Context;

import app.account.ui.TransportSupplier;
import app.encoding.EncoderState;
import app.inject.LazyProvider;
import app.transport.backend.TransportBackend;
import app.transport.model.Encoding;
import app.transport.model.Event;
import app.transport.model.Priority;
import app.transport.runtime.Transport;
import app.transport.runtime.TransportFactory;
import app.transport.runtime.TransportRegistry;

public final class TransportEventSender implements EventSink {
    public final SinkConfig config;
    /**
     * Left null when the backend lacks the json encoding; in that case mode 0 events are dropped
     * without error.
     */
    public LazyProvider jsonSender;
    public final LazyProvider protoSender;

    public TransportEventSender(Context context, SinkConfig sinkConfig) {
        config = sinkConfig;
        TransportBackend backend = TransportBackend.INSTANCE;
        // Must run before getInstance below, which reads the registry it sets up.
        TransportRegistry.initialize(context);
        TransportFactory factory = TransportRegistry.getInstance().factoryFor(backend);

        // The JSON sender exists only when the backend supports the json encoding
        if (TransportBackend.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            jsonSender = new LazyProvider(new TransportSupplier(factory, 2));
        }

        // LazyProvider delays building each transport until the first event that needs it.
        protoSender = new LazyProvider(new TransportSupplier(factory, 3));
    }

    @Override
    public void onEvent(EncoderState event) {
        // Holds config.mode, not event flags, and is what encode receives, so mode 0 events are
        // encoded with 0.
        int flags = config.mode;
        if (config.mode == 0) {
            if (jsonSender != null) {
                Transport sender = (Transport) jsonSender.get();
                Event evt;
                // Nonzero event flags send at DEFAULT priority; zero flags send at VERY_LOW.
                if (event.flags != 0) {
                    byte[] data = event.encode(flags);
                    evt = new Event(data, Priority.DEFAULT, null);
                } else {
                    byte[] data = event.encode(flags);
                    evt = new Event(data, Priority.VERY_LOW, null);
                }
                sender.send(evt);
            }
            return;
        }
        Transport sender = (Transport) protoSender.get();
        Event evt;
        if (event.flags != 0) {
            byte[] data = event.encode(flags);
            evt = new Event(data, Priority.DEFAULT, null);
        } else {
            byte[] data = event.encode(flags);
            evt = new Event(data, Priority.VERY_LOW, null);
        }
        sender.send(evt);
    }
}
