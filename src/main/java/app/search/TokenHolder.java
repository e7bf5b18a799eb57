/*
 * Holds three mutable strings, with no methods or checks.
 */
package app.search;

public final class TokenHolder {
    public String label;
    public String token;
    public String secret;
}
