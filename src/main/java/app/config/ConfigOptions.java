package app.config;

/**
 * The options that {@code app.selviren.DefaultConfig} builds once: a mode, which its constructor
 * sets and the caller may overwrite, and a flag fixed at construction. Nothing else names this
 * class, so it holds only what that caller uses.
 */
public final class ConfigOptions {
    public int mode;
    public final boolean flag;

    public ConfigOptions(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}
