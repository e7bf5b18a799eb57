/*
 * Holds five colours as packed longs for a button's normal state, success state and border. It is
 * compared, hashed and printed field by field through the V1.w_2 and G3.a_2 helpers rather than
 * through plain long equality.
 */
package app.ui2;

/**
 * Colors of the primary button in its normal and success states, plus its border.
 */
public final class PrimaryButtonColors {

    public final long background;

    public final long onBackground;

    public final long successBackground;

    public final long onSuccessBackground;

    public final long border;

    public PrimaryButtonColors(long background, long onBackground, long successBackground, long onSuccessBackground, long border) {
        this.background = background;
        this.onBackground = onBackground;
        this.successBackground = successBackground;
        this.onSuccessBackground = onSuccessBackground;
        this.border = border;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrimaryButtonColors)) {
            return false;
        }
        PrimaryButtonColors primaryButtonColors = (PrimaryButtonColors) other;
        // All five pairs must match under V1.w_2.c. The && chain stops at the first pair that
        // fails.
        return V1.w_2.c(this.background, primaryButtonColors.background) && V1.w_2.c(this.onBackground, primaryButtonColors.onBackground) && V1.w_2.c(this.successBackground, primaryButtonColors.successBackground) && V1.w_2.c(this.onSuccessBackground, primaryButtonColors.onSuccessBackground) && V1.w_2.c(this.border, primaryButtonColors.border);
    }

    @Override
    public final int hashCode() {
        int i = V1.w_2.m;
        // Starts from background's Long hash times 31. It then threads that through G3.a_2.c with
        // 31 and each of onBackground, successBackground and onSuccessBackground in that order,
        // and finally adds border's Long hash. Fields that are equal under V1.w_2.c should
        // therefore hash alike.
        return Long.hashCode(this.border) + G3.a_2.c(G3.a_2.c(G3.a_2.c(Long.hashCode(this.background) * 31, 31, this.onBackground), 31, this.successBackground), 31, this.onSuccessBackground);
    }

    @Override
    public final String toString() {
        String str = V1.w_2.i(this.background);
        String str2 = V1.w_2.i(this.onBackground);
        String str3 = V1.w_2.i(this.successBackground);
        String str4 = V1.w_2.i(this.onSuccessBackground);
        String str5 = V1.w_2.i(this.border);
        // The three builder helpers receive labels and V1.w_2.i renderings interleaved in field
        // declaration order. The result ends with ")".
        StringBuilder sb = A.h_2.t("PrimaryButtonColors(background=", str, ", onBackground=", str2, ", successBackground=");
        G3.a_2.B(sb, str3, ", onSuccessBackground=", str4, ", border=");
        return A.h_2.o(sb, str5, ")");
    }
}
