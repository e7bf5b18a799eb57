/*
 * Holds a static map that ties the easing names "linear" and "ios" to Jg.a_2 instances built with
 * 1 and 0.
 */
package app.animation;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public abstract class EasingTypes {
    public static final Object easingTypes;

    static {
        easingTypes = MapsKt.mapOf(new Pair[]{new Pair<>("linear", new Jg.a_2(1)), new Pair<>("ios", new Jg.a_2(0))});
    }
}
