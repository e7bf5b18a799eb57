/*
 * A value handed on with the kind of job it is for (kind 19: the decoded image that the text
 * extractor samples background colours from).
 */
package common;

public final class WifiEnabledHandler {
    public final int kind;
    public final Object value;

    public WifiEnabledHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
