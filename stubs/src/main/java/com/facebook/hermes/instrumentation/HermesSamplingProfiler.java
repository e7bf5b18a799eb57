/*
 * Stand-in for Hermes' sampling profiler (React Native host): it is on between enable() and
 * disable(); no JavaScript runs here, so a dump writes an empty trace.
 */
package com.facebook.hermes.instrumentation;

import java.io.FileWriter;
import java.io.IOException;

public final class HermesSamplingProfiler {
    private static boolean enabled;

    private HermesSamplingProfiler() {}

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static void dumpSampledTraceToFile(String filename) {
        try (FileWriter writer = new FileWriter(filename)) {
            writer.write("");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
