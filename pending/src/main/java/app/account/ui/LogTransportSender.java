/*
 * Encodes a logging entry into proto bytes and sends them through a transport at the lowest
 * priority. The constructor initialises the transport runtime with the given context and creates a
 * factory from the default priority mapping. The proto transport sits behind a Lazy and is fetched
 * from it at the start of each accept call. Each accept call first switches off the entry's
 * enabled and consent flags, then builds a record from the bridge, serialises it with encoders
 * registered into a fresh holder, and sends the result.
 */
package app.account.ui;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Set;

import app.bridge3.ZenvoLio;
import app.bridge4.MultiRoleHolder;
import app.components.Lazy;
import app.config.ConfigBuilder;
import app.dispatch6.AnnotationEntry;
import app.encoding.Encoder;
import app.encoding.EncodingException;
import app.encoding.Handler2;
import app.inject.ValueProvider;
import app.transport.Transport;
import app.transport.TransportFactory;
import app.transport.TransportRuntime;
import app.transport.destination.PriorityMapping;
import app.transport.model.Encoding;
import app.transport.model.LogEvent;
import app.transport.model.Priority;

public final class LogTransportSender implements ResultCallback {
    public final MlKitLoggingOptions options;
    public final Lazy transportProvider;

    public LogTransportSender(Context context, MlKitLoggingOptions options) {
        this.options = options;

        PriorityMapping mapping = PriorityMapping.DEFAULT;

        TransportRuntime.initialize(context);

        TransportRuntime runtime = TransportRuntime.getInstance();

        TransportFactory factory = runtime.newFactory(mapping);

        Set supported = PriorityMapping.SUPPORTED;

        Encoding json = new Encoding("json");

        if (supported.contains(json)) {

            ValueProvider jsonProvider = new TransportFactoryProvider(factory, 0);

            // The JSON transport is set up but not kept.
            new Lazy(jsonProvider);
        }
        // Index 1 of TransportFactoryProvider gives the proto transport with
        // EncoderRegistry.modeTwo, which is the one accept sends through.
        ValueProvider protoProvider = new TransportFactoryProvider(factory, 1);

        this.transportProvider = new Lazy(protoProvider);
    }

    @Override
    public final void accept(AnnotationEntry entry) {
        Transport transport = (Transport) this.transportProvider.get();

        EncoderRegistry mode = EncoderRegistry.modeOne;

        ZenvoLio bridge = (ZenvoLio) entry.bridge;

        ((ConfigBuilder) entry.config).enabled = false;
        ((ConfigBuilder) entry.config).consentGiven = Boolean.FALSE;

        // Both flags are set on the config before it is wrapped, so the ConfigHolder is created
        // from a config that already has them off.
        bridge.first = new ConfigHolder((ConfigBuilder) entry.config);

        byte[] toBytes;
        try {

            EncoderRegistry.prepare();

            LogRecord instance = new LogRecord(bridge);

            MultiRoleHolder holder = new MultiRoleHolder(8);
            // Fills the holder's three slots, which are read back just below: a map from classes
            // to encoders, a second map and a ProtoConfig.
            mode.registerEncoders(holder);

            // The HashMap constructor copies both maps, so the writer works on its own instances,
            // not on the holder's.
            HashMap visited = new HashMap((HashMap) holder.first);
            HashMap encoderVisited = new HashMap((HashMap) holder.second);
            ProtoConfig protoConfig = (ProtoConfig) holder.third;

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try {
                ProtoWriter writer = new ProtoWriter(output, visited, encoderVisited, protoConfig);

                // Looks up the encoder for LogRecord itself; with none registered, encoding stops
                // with an EncodingException.
                Encoder encoder = (Handler2) visited.get(LogRecord.class);

                if (encoder != null) {
                    encoder.encode(instance, writer);
                } else {
                    throw new EncodingException("No encoder for " + LogRecord.class);
                }
            } catch (IOException ioe) {
            }

            // Whatever the writer put into the stream becomes the payload.
            toBytes = output.toByteArray();
        } catch (Exception error) {
            // Only an encoding failure is wrapped; anything else passes through unchanged.
            if (error instanceof UnsupportedEncodingException) {
                throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", error);
            }
            throw error;
        }

        // One event is sent per accept call, always with priority VERY_LOW.
        transport.send(new LogEvent(toBytes, Priority.VERY_LOW, null));
    }
}
