/*
 * Adds no behaviour; it only exposes h_2's Context constructor.
 */
package app.animation;

import O9.h_2;

import android.content.Context;

public final class CustomView extends h_2 {
    public CustomView(Context context) {
        super(context);
    }
}
