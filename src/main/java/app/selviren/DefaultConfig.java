/*
 * Shares one ConfigOptions created when the class loads, with its mode field set to 3 right after
 * construction.
 */
package app.selviren;

import app.config.ConfigOptions;

public final class DefaultConfig {
    public static final ConfigOptions config;

    static {
        ConfigOptions configOptions = new ConfigOptions(7, false);
        configOptions.mode = 3;
        config = configOptions;
    }
}
