/*
 * Stand-in for Hermes' sampling profiler (React Native host): no JavaScript runs here, so there
 * is nothing to sample between enable() and disable(), and a dump writes an empty trace.
 */
package com.facebook.hermes.instrumentation;

import java.io.FileWriter;
import java.io.IOException;

public final class HermesSamplingProfiler {
    private HermesSamplingProfiler() {}

    public static void enable() {}

    public static void disable() {}

    public static void dumpSampledTraceToFile(String filename) {
        try (FileWriter writer = new FileWriter(filename)) {
            writer.write("");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
