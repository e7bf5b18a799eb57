/*
 * Holds one StubHandle in config, fixed at construction.
 */
package app.pane;

import app.stubs.StubHandle;

public final class VerificationConfigHolder {
    public final StubHandle config;

    public VerificationConfigHolder(StubHandle config) {
        this.config = config;
    }
}
