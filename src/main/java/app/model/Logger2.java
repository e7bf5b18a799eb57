/*
 * Android logger with a fixed tag and message prefix that settles once, at construction, which
 * levels it emits. The varargs constructor builds a prefix from extra tags, enforces the
 * 23-character tag limit, and probes Log.isLoggable upward from level 2 to find the lowest enabled
 * level. debug logs only when that level is DEBUG or lower, while warn always logs. Both go
 * through format, which adds the prefix.
 */
package app.model;

import app.checks.Checks;

import android.util.Log;

import java.util.Locale;

public final class Logger2 {
    public final String tag;
    public final int minLevel;
    public final String prefix;

    public Logger2(String tag, String prefix, int minLevel) {
        this.tag = tag;
        this.prefix = prefix;
        this.minLevel = minLevel;
    }

    /**
     * With no extra tags the prefix is empty; with tags "a" and "b" it becomes "[a,b] ".
     */
    public Logger2(String tag, String... tags) {
        String tagPrefix;
        if(tags.length == 0) {
            tagPrefix = "";
        }
        else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for(String part : tags) {
                // A length above 1 means a part already follows the opening bracket, so commas
                // appear only between parts.
                if(builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(part);
            }
            tagPrefix = builder.append("] ").toString();
        }
        this.prefix = tagPrefix;
        this.tag = tag;
        Checks.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", new Object[]{tag, Integer.valueOf(23)});
        int i;
        // Stops at the first loggable level from 2 (VERBOSE) to 7 (ASSERT); if none is loggable, i
        // ends at 8, which switches debug off.
        for(i = 2; true; ++i) {
            if(i > 7) {
                break;
            }

            if(Log.isLoggable(this.tag, i)) {
                break;
            }
        }

        this.minLevel = i;
    }

    public void debug(String format, Object... args) {
        if(this.minLevel <= 3) {
            Log.d(this.tag, this.format(format, args));
        }
    }

    public String format(String format, Object... args) {
        // Without arguments the text is used verbatim, so a literal % is never read as a format
        // specifier.
        if(args.length > 0) {
            format = String.format(Locale.US, format, args);
        }

        return this.prefix.concat(format);
    }

    /**
     * Unlike debug, warn does not consult minLevel.
     */
    public void warn(String format, Object... args) {
        Log.w(this.tag, this.format(format, args));
    }
}
