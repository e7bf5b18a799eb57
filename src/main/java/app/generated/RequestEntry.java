package app.generated;

/** The entry that {@link RetryContinuation} keeps for {@link RequestGuard#execute}; no file reads a member of it. */
public interface RequestEntry {
}
