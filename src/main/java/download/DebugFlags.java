package download;

/**
 * The downloader's shared debug switches.
 */
public final class DebugFlags {
    public static final DebugFlags INSTANCE = new DebugFlags();

    private DebugFlags() {
    }
}
