/*
 * Wraps a single Config value in a holder with a public final field.
 */
package ui.cvcrecollection;

import config.Config;

public final class StateHolder {
    public final Config state;

    public StateHolder(Config state) {
        this.state = state;
    }
}
