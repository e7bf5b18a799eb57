package app.timeout;

import java.io.IOException;
import java.io.InterruptedIOException;

import okio.AsyncTimeout;

/**
 * An okio AsyncTimeout whose subclass says what a timeout does (closeQuietly) and which exception
 * a timed-out operation throws (toTimeout).
 */
public abstract class TimeoutBase extends AsyncTimeout {
    public abstract void closeQuietly();

    protected IOException toTimeout(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    @Override
    protected void timedOut() {
        closeQuietly();
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        return toTimeout(cause);
    }
}
