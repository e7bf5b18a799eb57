/*
 * Builds once, at class load, a table indexed by GranularPermission ordinal that gives AUDIO 1,
 * PHOTO 2 and VIDEO 3; any other constant reads 0.
 */
package app.media.library;

import expo.modules.medialibrary.GranularPermission;

public abstract class GranularPermissionMapping {
    public static final int[] $SwitchMap$expo$modules$medialibrary$GranularPermission;

    static {
        int[] is = new int[GranularPermission.values().length];
        // Each entry has its own try, so a missing constant leaves only its slot at 0.
        try {
            is[GranularPermission.AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GranularPermission.PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GranularPermission.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$medialibrary$GranularPermission = is;
    }
}
