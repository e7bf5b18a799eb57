/*
 * Exposes one shared CompositionLocal whose default value is a LoggerFactory built with 6.
 */
package analytics;

import app.compose.CompositionLocal;
import app.logging.LoggerFactory;

public abstract class ErrorLoggers {

    public static final CompositionLocal logger = new CompositionLocal(new LoggerFactory(6));
}
