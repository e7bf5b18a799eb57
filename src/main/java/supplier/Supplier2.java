/*
 * Declares a single no-argument get method returning an Object.
 */
package supplier;

public interface Supplier2 {
    Object get();
}
