/*
 * Records once, at class load, whether the device's API level is below 30.
 */
package app.display;

import android.os.Build;

public abstract class VersionFlags {
    public static final boolean isBelowApi30 = Build.VERSION.SDK_INT < 30;  // 版本 < Android 11
}
