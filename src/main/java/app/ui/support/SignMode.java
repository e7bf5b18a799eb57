/*
 * Three modes; every descriptor built by the encoders here uses DEFAULT.
 */
package app.ui.support;

public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED
}
