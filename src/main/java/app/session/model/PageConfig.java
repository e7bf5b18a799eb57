package app.session.model;

import java.util.concurrent.Executor;

/**
 * Read-only page settings: title, subtitle, header, footer and locale texts, a limit, a timeout,
 * an enabled flag and an Executor.
 */
public interface PageConfig {
    Executor getExecutor();

    String getFooter();

    String getHeader();

    int getLimit();

    String getLocale();

    String getSubtitle();

    String getTitle();

    int getTimeout();

    boolean isEnabled();
}
