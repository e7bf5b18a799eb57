package com.github.penfeizhou.animation.io;

/**
 * A buffer that can be made ready again for a given number of values.
 */
public interface b_2 {
    void reset(int size);
}
