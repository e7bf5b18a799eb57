/*
 * Callback that closes one InputStream when invoked with a Throwable. The BitmapFactory.Options
 * argument is accepted but not stored.
 */
package app.image;

import android.graphics.BitmapFactory;

import app.bridge7.ResultKt;

import kotlin.Unit;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;

public final class StreamCloser implements Function1 {
    public final InputStream $stream;

    public StreamCloser(BitmapFactory.Options options, InputStream inputStream) {
        this.$stream = inputStream;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument to Throwable, delegates, and always returns
        // Unit.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    // Closes the stream, swallowing any failure.
    public final void invoke(Throwable th) {
        // The Throwable argument is ignored; only the stream is closed.
        try {
            this.$stream.close();
        } catch (Throwable th2) {
            // Close failures are handed to reportError instead of being rethrown.
            ResultKt.reportError(th2);
        }
    }
}
