/*
 * An empty final class with no fields or methods, so it holds no state.
 */
package maplibre.source;

public final class VectorSourcePlaceholder {}
