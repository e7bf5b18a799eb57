/*
 * Stand-in for React Native's SoLoader (the host's native library loader). The JVM that runs this
 * app here has no Android native libraries, so loading is bookkeeping: init() records the context
 * and the library-name mapping, and loadLibrary() records each mapped name it was asked to load.
 */
package com.facebook.soloader;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SoLoader {
    private static Context context;
    private static ExternalSoMapping mapping;
    private static final Set<String> loaded = new LinkedHashSet<>();

    private SoLoader() {
    }

    public static synchronized void init(Context appContext, ExternalSoMapping soMapping) {
        context = appContext;
        mapping = soMapping;
    }

    public static synchronized boolean isInitialized() {
        return context != null;
    }

    /** Loads a library by its short name; fails like the real loader when init() has not run. */
    public static synchronized boolean loadLibrary(String shortName) {
        if (context == null) {
            throw new IllegalStateException("SoLoader.init() not yet called");
        }
        String name = mapping != null ? mapping.mapLibName(shortName) : shortName;
        return loaded.add(name);
    }

    public static synchronized Set<String> loadedLibraries() {
        return new LinkedHashSet<>(loaded);
    }
}
