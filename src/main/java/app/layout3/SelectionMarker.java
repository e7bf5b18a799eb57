/*
 * Empty marker interface that FullSelection implements to share a common type.
 */
package app.layout3;

public interface SelectionMarker {
}
