package app.bridge7;

import android.os.IBinder;
import binder.RemoteTransport;

// Client-side proxy bound to the ITextRecognizer interface descriptor.
public final class TextRecognizerProxy extends RemoteTransport
{
    /**
     * Wraps iBinder in RemoteTransport; this class adds no methods of its own.
     */
    public TextRecognizerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer", 7);
    }

}
