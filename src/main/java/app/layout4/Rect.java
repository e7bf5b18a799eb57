/*
 * Immutable float rectangle, given as x, y, width and height, with value equality, a combined hash
 * and a readable toString.
 */
package app.layout4;

import app.ui4.ValueHelpers;

import hashing.BooleanHashUtil;

public final class Rect {
    public final float height;
    public final float width;
    public final float x;
    public final float y;

    /**
     * Arguments are taken as x, y, width, height, and nothing checks the sign of width or height.
     */
    public Rect(float f, float f2, float f3, float f4) {
        this.x = f;
        this.y = f2;
        this.width = f3;
        this.height = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect)) {
            return false;
        }
        Rect rect = (Rect) obj;
        // Float.compare makes NaN fields compare equal and separates 0.0f from -0.0f.
        if (Float.compare(this.x, rect.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, rect.y) != 0) {
            return false;
        }
        if (Float.compare(this.width, rect.width) != 0) {
            return false;
        }
        return Float.compare(this.height, rect.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Begins with Float.hashCode(x) * 31, folds in y and width through combine, and adds
        // height's hash last, so swapping fields changes the result.
        return Float.hashCode(this.height) + BooleanHashUtil.combine(this.width, BooleanHashUtil.combine(this.y, Float.hashCode(this.x) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The builder already holds the text through "width=". For Rect(0, 0, 10, 20), the appends
        // below add "10.0, height=20.0)".
        StringBuilder newBuilderFloats = ValueHelpers.newBuilderFloats("Rect(x=", this.x, ", y=", this.y, ", width=");
        newBuilderFloats.append(this.width);
        newBuilderFloats.append(", height=");
        newBuilderFloats.append(this.height);
        newBuilderFloats.append(")");
        return newBuilderFloats.toString();
    }
}
