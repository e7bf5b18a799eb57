/*
 * Empty marker interface that declares no methods.
 */
package app.payments2;

public interface Marker2 {
}
