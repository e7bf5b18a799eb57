/*
 * Declares an empty marker interface with no methods for sheet types.
 */
package payments.sheet;

public interface SheetMarker {
}
