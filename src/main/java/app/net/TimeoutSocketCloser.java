/*
 * Handles a socket timeout on one Socket. It builds a SocketTimeoutException that chains an
 * optional cause, and it closes the socket without letting close errors escape. Failures during
 * close are logged at WARNING.
 */
package app.net;

import app.timeout.TimeoutBase;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends TimeoutBase {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    public final IOException toTimeout(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // Without a cause, the exception carries only the "timeout" message.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void closeQuietly() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            LogHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            // An AssertionError is swallowed only when LogHolder.isAssertionFailure accepts it.
            // Any other AssertionError is rethrown to the caller.
            if (LogHolder.isAssertionFailure(e)) {
                LogHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
                return;
            }
            throw e;
        }
    }
}
