/*
 * Abstract base joining c_2 with IMarkerDelegateI; the constructor hands DEFAULT_FLAGS, 0, to c_2.
 */
package app.maps.delegate;

import cb.c_2;

public abstract class AbstractMarkerDelegateStubH extends c_2 implements IMarkerDelegateI {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractMarkerDelegateStubH() {
        super(DEFAULT_FLAGS);
    }
}
