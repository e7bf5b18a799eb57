/*
 * Marker type for the events that BacsMandateViewModel.handleEvent accepts.
 */
package app.bacs;

public interface ViewEvent {
}
