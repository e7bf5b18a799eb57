/*
 * Single-method interface for types that report an int code.
 */
package app.ui.support;

public interface CodeProvider {
    int code();
}
