/*
 * Holds shared text-field constants, all set once in the static initializer: two padding floats of
 * 16 and 12, a four-zero value built by M2.b_2.a, and defaultPadding built by M0_2.a with 48 for
 * both sizes.
 */
package textfield.ui;

import Q0.M0_2;

public abstract class TextFieldDefaults {
    public static final O1.s_2 defaultPadding;
    public static final float horizontalPadding;
    public static final long noPadding;
    public static final float verticalPadding;

    static {
        float horizontal = 16;
        horizontalPadding = horizontal;
        float verticalPadding2 = 12;
        verticalPadding = verticalPadding2;
        noPadding = M2.b_2.a(0, 0, 0, 0);
        float minSize = 48;
        defaultPadding = M0_2.a(O1.p_2.a, minSize, minSize);
    }

}
