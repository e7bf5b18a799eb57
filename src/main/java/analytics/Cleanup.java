package analytics;

/** The teardown a path runs when it ends. */
public interface Cleanup {
    void close();
}
