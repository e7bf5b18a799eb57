package app.session.coroutine;

/**
 * Logging contract with four levels, debug, info, warn and error, each taking one message string.
 */
public interface Logger2 {
    void debug(String str);

    void error(String str);

    void info(String str);

    void warn(String str);
}
