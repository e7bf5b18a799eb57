package app.ui2;

/**
 * The value a {@link StateCollector} is handed on each emission and passes to its action; no
 * file reads a member of it.
 */
public final class CollectionStateValue {
}
