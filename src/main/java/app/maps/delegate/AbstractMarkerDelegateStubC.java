/*
 * Abstract base joining c_2 with IMarkerDelegateD; the constructor hands DEFAULT_FLAGS, 0, to c_2.
 */
package app.maps.delegate;

import cb.c_2;

public abstract class AbstractMarkerDelegateStubC extends c_2 implements IMarkerDelegateD {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractMarkerDelegateStubC() {
        super(DEFAULT_FLAGS);
    }
}
