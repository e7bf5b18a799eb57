/*
 * Abstract base joining c_2 with IMarkerDelegateF; the constructor hands DEFAULT_FLAGS, 0, to c_2.
 */
package app.maps.delegate;

import cb.c_2;

public abstract class AbstractMarkerDelegateStubE extends c_2 implements IMarkerDelegateF {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractMarkerDelegateStubE() {
        super(DEFAULT_FLAGS);
    }
}
