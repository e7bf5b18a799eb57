/*
 * Abstract base joining c_2 with IMarkerDelegateC; the constructor hands DEFAULT_FLAGS, 0, to c_2.
 */
package app.maps.delegate;

import cb.c_2;

public abstract class AbstractMarkerDelegateStubI extends c_2 implements IMarkerDelegateC {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractMarkerDelegateStubI() {
        super(DEFAULT_FLAGS);
    }
}
