/*
 * Builds, once at class load, an array indexed by AnnotationType ordinal. The three listed
 * constants map to 1, 2 and 3, and every other ordinal stays 0.
 */
package app.payment.bridge;

/** Switch table from {@link AnnotationType} ordinals to case numbers. */
public abstract class AnnotationStyleMap {
    public static final int[] $SwitchMap$app$payment$bridge$AnnotationType;

    static {
        int[] iArr = new int[AnnotationType.values().length];
        // Each entry has its own try, so a missing constant skips only that entry and leaves its
        // slot at 0.
        try {
            iArr[AnnotationType.SPAN_STYLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AnnotationType.STRING_ANNOTATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AnnotationType.LINK_ANNOTATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$payment$bridge$AnnotationType = iArr;
    }
}
