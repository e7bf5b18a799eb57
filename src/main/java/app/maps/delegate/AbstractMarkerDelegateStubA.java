/*
 * Abstract base joining c_2 with IMarkerDelegateA; the constructor hands DEFAULT_FLAGS, 0, to c_2.
 */
package app.maps.delegate;

import cb.c_2;

public abstract class AbstractMarkerDelegateStubA extends c_2 implements IMarkerDelegateA {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractMarkerDelegateStubA() {
        super(DEFAULT_FLAGS);
    }
}
