/*
 * Supplies a transport from a TransportFactory when asked, always under the FIREBASE_ML_SDK name,
 * with caseIndex choosing the encoding and the transformer. Indexes 0 to 7 alternate JSON and
 * proto, and each pair shares a transformer family: 0 and 1 use EncoderRegistry modes, 2 and 3
 * ScannerCodec, 4 and 5 TraceLogger, and 6 and 7 Codec. Nothing is cached in this class, so each
 * get call goes back to the factory.
 */
package app.account.ui;

import app.inject.ValueProvider;

import app.bridge7.Codec;

import app.core4.TraceLogger;

import app.transport.TransportFactory;
import app.transport.model.Encoding;
import app.ui.support.ScannerCodec;

public final class TransportFactoryProvider implements ValueProvider {
    public final TransportFactory transport;
    public final int caseIndex;

    public TransportFactoryProvider(TransportFactory transport, int caseIndex) {
        this.caseIndex = caseIndex;
        this.transport = transport;
    }

    @Override
    public final Object get() {
        // Example: LogTransportSender builds index 0 for JSON with EncoderRegistry.modeThree, and
        // index 1 for proto with modeTwo, which is the one it keeps.
        switch(this.caseIndex) {
            case 0: {
                TransportFactory factory = this.transport;
                Encoding json = new Encoding("json");
                EncoderRegistry transformer = EncoderRegistry.modeThree;
                return factory.getTransport("FIREBASE_ML_SDK", json, transformer);
            }
            case 1: {
                TransportFactory factory = this.transport;
                Encoding proto = new Encoding("proto");
                EncoderRegistry transformer = EncoderRegistry.modeTwo;
                return factory.getTransport("FIREBASE_ML_SDK", proto, transformer);
            }
            // The ScannerCodec argument follows the encoding, 3 for JSON and 2 for proto; the
            // Codec cases below use the same split.
            case 2: {
                TransportFactory factory = this.transport;
                Encoding json = new Encoding("json");
                ScannerCodec transformer = new ScannerCodec(3);
                return factory.getTransport("FIREBASE_ML_SDK", json, transformer);
            }
            case 3: {
                TransportFactory factory = this.transport;
                Encoding proto = new Encoding("proto");
                ScannerCodec transformer = new ScannerCodec(2);
                return factory.getTransport("FIREBASE_ML_SDK", proto, transformer);
            }
            // TraceLogger gives a ready constant for each encoding, JSON and PROTO, in place of a
            // new object.
            case 4: {
                TransportFactory factory = this.transport;
                Encoding json = new Encoding("json");
                TraceLogger transformer = TraceLogger.JSON;
                return factory.getTransport("FIREBASE_ML_SDK", json, transformer);
            }
            case 5: {
                TransportFactory factory = this.transport;
                Encoding proto = new Encoding("proto");
                TraceLogger transformer = TraceLogger.PROTO;
                return factory.getTransport("FIREBASE_ML_SDK", proto, transformer);
            }
            case 6: {
                TransportFactory factory = this.transport;
                Encoding json = new Encoding("json");
                Codec transformer = new Codec(3);
                return factory.getTransport("FIREBASE_ML_SDK", json, transformer);
            }
            // Catches 7 and every other index not listed, negatives included, always yielding a
            // proto transport with Codec(2).
            default: {
                TransportFactory factory = this.transport;
                Encoding proto = new Encoding("proto");
                Codec transformer = new Codec(2);
                return factory.getTransport("FIREBASE_ML_SDK", proto, transformer);
            }
        }

    }
}
