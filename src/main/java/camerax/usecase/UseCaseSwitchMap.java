/*
 * Builds once, at class load, a table indexed by CaptureType ordinal: IMAGE_CAPTURE 1,
 * VIDEO_CAPTURE 2, STREAM_SHARING 3, PREVIEW 4, IMAGE_ANALYSIS 5, and 0 for any other constant.
 */
package camerax.usecase;

import capture.CaptureType;

/* Maps CaptureType ordinals to switch case labels. */
public abstract class UseCaseSwitchMap {
    public static final int[] $SwitchMap$capture$CaptureType;

    static {
        // Sized from values() so that every ordinal has a slot; each assignment has its own try,
        // so a constant absent at run time leaves only its slot at 0.
        int[] mapping = new int[CaptureType.values().length];
        try {
            mapping[CaptureType.IMAGE_CAPTURE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CaptureType.VIDEO_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CaptureType.STREAM_SHARING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CaptureType.PREVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[CaptureType.IMAGE_ANALYSIS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$capture$CaptureType = mapping;
    }
}
