/*
 * Tests whether a Reader's bytes are an AVIF image by handing them to AvifDecoder, wrapping the
 * reader in a CachingReader unless it already is one.
 */
package app.bridge7;

import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;

import org.aomedia.avif.android.AvifDecoder;

import app.io.CachingReader;

public abstract class AvifImageChecker {
    public static boolean isAvifImage(Reader reader) {
        CachingReader cachingReader;
        if (reader instanceof CachingReader) {
            cachingReader = (CachingReader) reader;
        } else {
            cachingReader = new CachingReader(reader);
        }
        try {
            return AvifDecoder.isAvifImage(cachingReader.getBytes());
        } catch (IOException e) {
            // A failed read yields false instead of an exception.
            return false;
        }
    }
}
