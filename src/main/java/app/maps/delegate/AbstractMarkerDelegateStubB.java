/*
 * Abstract base joining c_2 with IndoorBuildingDelegate; the constructor hands DEFAULT_FLAGS, 0,
 * to c_2.
 */
package app.maps.delegate;

import cb.c_2;

public abstract class AbstractMarkerDelegateStubB extends c_2 implements IndoorBuildingDelegate {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractMarkerDelegateStubB() {
        super(DEFAULT_FLAGS);
    }
}
