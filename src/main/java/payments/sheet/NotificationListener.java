/*
 * Empty interface with no methods, implemented here by NotificationBridge.
 */
package payments.sheet;

public interface NotificationListener {
}
