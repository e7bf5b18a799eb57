/*
 * Reads drawables, color state lists and pixel sizes from TypedArray attributes and themes. The
 * three lookup methods share one pattern: a non-zero resource id is loaded first through
 * DrawableCache or ColorStateCache, and only a null result or a missing id falls back to the
 * array's own getter. The dimension methods turn theme attribute references or style values into
 * pixels, and isLargeFontScale checks the configured font scale.
 */
package app.bridge7;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import app.bridge3.ZenvoLio;
import app.color.ColorStateCache;
import app.drawable.DrawableCache;
import app.theme.ThemeAttrs;

public abstract class ResourceAttrReader {
    public static Drawable getDrawableAttr(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            // A resource id of 0 means the value is not a resource reference, so the cache is
            // skipped.
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable load = DrawableCache.load(context, resourceId);
                if (load != null) {
                    return load;
                }
            }
        }
        return array.getDrawable(index);
    }

    public static ColorStateList getColorStateAttr(Context context, ZenvoLio zenvoLio, int index) {
        // The TypedArray is held in zenvoLio.second; the fallback goes through zenvoLio rather
        // than through the array.
        TypedArray array = (TypedArray) zenvoLio.second;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList load = ColorStateCache.load(context, resourceId);
                if (load != null) {
                    return load;
                }
            }
        }
        return zenvoLio.resolveColorStateList(index);
    }

    public static ColorStateList getColorStateFromArray(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList load = ColorStateCache.load(context, resourceId);
                if (load != null) {
                    return load;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public static int getDimensionPixelSizeAttr(Context context, TypedArray array, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // A theme attribute reference is resolved against the current theme.
        if (!array.getValue(index, typedValue) || typedValue.type != 2) {
            return array.getDimensionPixelSize(index, defaultValue);
        }
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
        // The array is recycled once the size has been read, which returns it to the framework.
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    public static int getThemeDimensionPixelSize(Context context, int dimensionAttr) {
        if (dimensionAttr != 0) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(dimensionAttr, ThemeAttrs.ATTRS);
            TypedValue typedValue = new TypedValue();
            // Index 4 of ThemeAttrs.ATTRS is tried before index 2; typedValue keeps its data after
            // the array is recycled.
            boolean found = obtainStyledAttributes.getValue(4, typedValue);
            if (!found) {
                found = obtainStyledAttributes.getValue(2, typedValue);
            }
            obtainStyledAttributes.recycle();
            if (found) {
                int complexUnit = typedValue.getComplexUnit();
                // Unit 2 is COMPLEX_UNIT_SP, which is scaled here by density rather than by font
                // scale: 14sp at density 2.0 gives 28 pixels whatever the user's font size.
                if (complexUnit == 2) {
                    return Math.round(TypedValue.complexToFloat(typedValue.data) * context.getResources().getDisplayMetrics().density);
                }
                return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
            }
        }
        return 0;
    }

    public static boolean isLargeFontScale(Context context) {
        // For example, a fontScale of 1.3 returns true, and 1.15 returns false.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }
}
