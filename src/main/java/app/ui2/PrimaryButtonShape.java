/*
 * A value holder whose equality, hash and text form cover all three dimensions, each compared and
 * formatted through DensityScope2.
 */
package app.ui2;

import app.core.LocaleUtils;
import hashing.BooleanHashUtil;
import app.unit.DensityScope2;

/**
 * Defines shape properties for a primary button such as corner radius, border width, and height.
 */
public final class PrimaryButtonShape {

    public final float borderStrokeWidth;
    public final float cornerRadius;
    public final float height;

    public PrimaryButtonShape(float cornerRadius, float borderStrokeWidth, float height) {
        this.cornerRadius = cornerRadius;
        this.borderStrokeWidth = borderStrokeWidth;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonShape)) {
            return false;
        }
        PrimaryButtonShape primaryButtonShape = (PrimaryButtonShape) obj;
        // All three fields must match under DensityScope2.areEqual. Any object that isn't a
        // PrimaryButtonShape is never equal, whatever its numbers.
        return DensityScope2.areEqual(this.cornerRadius, primaryButtonShape.cornerRadius) && DensityScope2.areEqual(this.borderStrokeWidth, primaryButtonShape.borderStrokeWidth) && DensityScope2.areEqual(this.height, primaryButtonShape.height);
    }

    public int hashCode() {
        // The hash starts from cornerRadius's hash times 31, folds in borderStrokeWidth through
        // BooleanHashUtil.combine, then adds height's hash. A cornerRadius of 0f makes that
        // starting value 0.
        return Float.hashCode(this.height) + BooleanHashUtil.combine(this.borderStrokeWidth, Float.hashCode(this.cornerRadius) * 31, 31);
    }

    public String toString() {
        String cornerRadiusText = DensityScope2.format(this.cornerRadius);
        String borderStrokeWidthText = DensityScope2.format(this.borderStrokeWidth);
        // Produces text of the form PrimaryButtonShape(cornerRadius=X, borderStrokeWidth=Y,
        // height=Z), where each value is DensityScope2.format's output.
        return LocaleUtils.finish(LocaleUtils.startBuilder("PrimaryButtonShape(cornerRadius=", cornerRadiusText, ", borderStrokeWidth=", borderStrokeWidthText, ", height="), DensityScope2.format(this.height), ")");
    }
}
