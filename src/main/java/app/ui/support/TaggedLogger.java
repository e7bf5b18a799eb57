/*
 * Wraps android.util.Log so that each message is written only if its level passes a shared
 * threshold or the platform enables the tag. On older API levels the tag is shortened first.
 * Levels 3 to 6 are Log's DEBUG, INFO, WARN and ERROR, and the error, warn and info enabled checks
 * use one fixed tag.
 */
package app.ui.support;

import android.os.Build;
import android.util.Log;

public abstract class TaggedLogger {
    /**
     * Raising this hides lower levels unless the platform enables them: with 5, debug and info
     * pass only if Log.isLoggable allows that tag.
     */
    public static int level = 3;

    public static boolean isLoggable(int targetLevel, String tag) {
        // Log.isLoggable is consulted only when targetLevel is below level. With level 3, info (4)
        // passes at once.
        return level <= targetLevel || Log.isLoggable(tag, targetLevel);
    }

    public static boolean isErrorEnabled() {
        return isLoggable(6, truncateTag("CXCP"));
    }

    public static void error(String tag, String message, Throwable cause) {
        String tag2 = truncateTag(tag);
        if (isLoggable(6, tag2)) {
            Log.e(tag2, message, cause);
        }
    }

    public static void error(String tag, String string) {
        String tag2 = truncateTag(tag);
        if (isLoggable(6, tag2)) {
            Log.e(tag2, string);
        }
    }

    public static boolean isWarnEnabled() {
        return isLoggable(5, truncateTag("CXCP"));
    }

    public static void warn(String tag, String message, Throwable cause) {
        String tag2 = truncateTag(tag);
        if (isLoggable(5, tag2)) {
            Log.w(tag2, message, cause);
        }
    }

    public static void warn(String tag, String string) {
        String tag2 = truncateTag(tag);
        if (isLoggable(5, tag2)) {
            Log.w(tag2, string);
        }
    }

    public static boolean isInfoEnabled() {
        return isLoggable(4, truncateTag("CXCP"));
    }

    public static void info(String tag, String string) {
        String tag2 = truncateTag(tag);
        if (isLoggable(4, tag2)) {
            Log.i(tag2, string);
        }
    }

    public static boolean isDebugEnabled(String tag) {
        return isLoggable(3, truncateTag(tag));
    }

    public static void debug(String tag, String string) {
        String tag2 = truncateTag(tag);
        if (isLoggable(3, tag2)) {
            Log.d(tag2, string);
        }
    }

    // Up to API 25 log tags may not be longer than 23 characters.
    public static String truncateTag(String str) {
        // The SDK test comes first, so on API 26 and above a null tag is returned unchanged, while
        // on older versions it throws NullPointerException at length(). A 30 character tag keeps
        // its first 23.
        if (Build.VERSION.SDK_INT > 25 || 23 >= str.length()) {
            return str;
        }
        return str.substring(0, 23);
    }
}
