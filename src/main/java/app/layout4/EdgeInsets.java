/*
 * Immutable four-sided float value with value equality, a combined hash and a readable toString.
 */
package app.layout4;

import app.ui4.ValueHelpers;

import hashing.BooleanHashUtil;

public final class EdgeInsets {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    /**
     * Arguments are taken in top, right, bottom, left order.
     */
    public EdgeInsets(float f, float f2, float f3, float f4) {
        this.top = f;
        this.right = f2;
        this.bottom = f3;
        this.left = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.top, edgeInsets.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, edgeInsets.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, edgeInsets.bottom) != 0) {
            return false;
        }
        return Float.compare(this.left, edgeInsets.left) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(top) * 31, folds in right and then bottom through combine,
        // and adds Float.hashCode(left) last without a multiplier, so the result depends on field
        // order.
        return Float.hashCode(this.left) + BooleanHashUtil.combine(this.bottom, BooleanHashUtil.combine(this.right, Float.hashCode(this.top) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The builder starts with the text up to "bottom=". For EdgeInsets(1, 2, 3, 4), the
        // appends below add "3.0, left=4.0)".
        StringBuilder newBuilderFloats = ValueHelpers.newBuilderFloats("EdgeInsets(top=", this.top, ", right=", this.right, ", bottom=");
        newBuilderFloats.append(this.bottom);
        newBuilderFloats.append(", left=");
        newBuilderFloats.append(this.left);
        newBuilderFloats.append(")");
        return newBuilderFloats.toString();
    }
}
