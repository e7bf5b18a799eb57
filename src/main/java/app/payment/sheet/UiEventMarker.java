/*
 * Declares no methods or constants, so implementing it adds only the type.
 */
package app.payment.sheet;

public interface UiEventMarker {}
