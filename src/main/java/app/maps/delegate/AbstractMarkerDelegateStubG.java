/*
 * Abstract base joining c_2 with IMarkerDelegateG; the constructor hands DEFAULT_FLAGS, 0, to c_2.
 */
package app.maps.delegate;

import cb.c_2;

public abstract class AbstractMarkerDelegateStubG extends c_2 implements IMarkerDelegateG {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractMarkerDelegateStubG() {
        super(DEFAULT_FLAGS);
    }
}
