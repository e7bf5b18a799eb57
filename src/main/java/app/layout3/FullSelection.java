/*
 * Marker value holding one flag, with equality and hash based only on that flag, so any two
 * instances with the same flag are interchangeable in comparisons and as map keys.
 */
package app.layout3;

public final class FullSelection implements SelectionMarker {
    public final boolean selectsFirstOptionAsDefault;

    public FullSelection(boolean selectsFirstOptionAsDefault) {
        this.selectsFirstOptionAsDefault = selectsFirstOptionAsDefault;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullSelection)) {
            return false;
        }
        if (this.selectsFirstOptionAsDefault == ((FullSelection) other).selectsFirstOptionAsDefault) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selectsFirstOptionAsDefault);
    }

    @Override
    public final String toString() {
        // Passes the prefix, the closing parenthesis and the flag to a helper to build the text.
        return com.tencent.mm.opensdk.modelbiz.a_2.l("Full(selectsFirstOptionAsDefault=", ")", this.selectsFirstOptionAsDefault);
    }
}
