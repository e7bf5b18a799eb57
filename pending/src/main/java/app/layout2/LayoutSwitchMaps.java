/*
 * Builds two static tables, filled once at class initialization, that map enum ordinals to 1-based
 * case numbers. One covers HorizontalAlignment (Left 1, Center 2, Right 3) and the other
 * ComponentSize (XSmall 1, Small 2, Medium 3).
 */
package app.layout2;

import design.ComponentSize;
import design.HorizontalAlignment;

public abstract class LayoutSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized by values(), so any constant not assigned below keeps 0.
        int[] alignments = new int[HorizontalAlignment.values().length];
        try {
            // Catching NoSuchFieldError means a constant absent from the enum at run time leaves
            // its slot at 0 instead of failing class initialization.
            alignments[HorizontalAlignment.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignments[HorizontalAlignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            alignments[HorizontalAlignment.Right.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = alignments;
        int[] sizes = new int[ComponentSize.values().length];
        try {
            sizes[ComponentSize.XSmall.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            sizes[ComponentSize.Small.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            sizes[ComponentSize.Medium.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
        $EnumSwitchMapping$1 = sizes;
    }
}
