/*
 * Abstract base joining c_2 with IMarkerDelegateB; the constructor hands DEFAULT_FLAGS, 0, to c_2.
 */
package app.maps.delegate;

import cb.c_2;

public abstract class AbstractMarkerDelegateStubF extends c_2 implements IMarkerDelegateB {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractMarkerDelegateStubF() {
        super(DEFAULT_FLAGS);
    }
}
