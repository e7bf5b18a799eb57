package com.github.penfeizhou.animation.io;

/** A reader that passes every call on to the reader it wraps. */
public class a_2 extends FilterReader {
    public a_2(Reader reader) {
        super(reader);
    }
}
