package app.net;

import java.util.logging.Logger;

/** The network helpers' logger. */
final class LogHolder {
    static final Logger logger = Logger.getLogger("app.net");

    private LogHolder() {
    }

    /**
     * Some Android versions throw an AssertionError, not an IOException, when a socket that is
     * already gone is closed ("getsockname failed").
     */
    static boolean isAssertionFailure(AssertionError e) {
        return e.getCause() == null && e.getMessage() != null && e.getMessage().contains("getsockname failed");
    }
}
