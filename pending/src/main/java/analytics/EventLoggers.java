/*
 * Exposes one shared CompositionLocal whose default value is a LoggerFactory built with 4.
 */
package analytics;

import app.compose.CompositionLocal;
import app.logging.LoggerFactory;

public abstract class EventLoggers {

    public static final CompositionLocal logger = new CompositionLocal(new LoggerFactory(4));
}
