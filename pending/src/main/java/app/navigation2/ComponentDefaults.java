/*
 * Holds one shared y1.v_2 value, built once at class load from il.h_2(1).
 */
package app.navigation2;

public abstract class ComponentDefaults {
    public static final y1.v_2 defaults = new y1.v_2(new il.h_2(1));
}
