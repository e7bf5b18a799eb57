/*
 * Process-wide string cache keyed by string, held in static state so every caller shares one map.
 * put stores only non-empty keys and values and never replaces an existing entry. get returns the
 * stored string or an empty string. Both swallow any Throwable, so neither call throws.
 */
package app.search;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StringCache {
    public static byte[] data;
    public static boolean enabled;
    public static volatile ConcurrentHashMap cache = new ConcurrentHashMap(8);
    public static boolean ready = false;
    public static final Integer TYPE_1 = 1;
    public static final Integer TYPE_2 = 2;
    public static final Integer TYPE_3 = 3;
    public static final Integer TYPE_4 = 4;
    public static final Integer TYPE_5 = 5;

    public static void put(String key, String result) {
        try {
            // A null or empty key or result is silently ignored, so an empty string is never
            // stored as a value.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(result)) {
                synchronized (cache) {
                    if (cache == null) {
                        cache = new ConcurrentHashMap(8);
                    }
                    // The first value stored for a key is kept
                    if (!cache.containsKey(key)) {
                        cache.put(key, result);
                    }
                }
            }
        } catch (Throwable unused) {
        }
    }

    public static String get(String key) {
        // Defaults to an empty string, which is returned when the key is absent or a failure
        // occurs; callers cannot tell these cases apart.
        String str = "";
        try {
            synchronized (cache) {
                if (cache != null) {
                    if (cache.containsKey(key)) {
                        str = (String) cache.get(key);
                    }
                }
            }
            return str;
        } catch (Throwable unused) {
            return str;
        }
    }
}
