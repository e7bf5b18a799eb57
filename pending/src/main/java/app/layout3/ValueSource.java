package app.layout3;

import app.functions.Flow;

public interface ValueSource {
    Flow getFlow();

    /**
     * The default ignores visibility changes, and implementations override it to react.
     */
    default void setVisible(boolean visible) {
    }
}
