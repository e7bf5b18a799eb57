/*
 * Draw callback that, on each call to a, builds a fresh IndicatorDrawer from the stored colors,
 * enabled, pressed and elevation values. It hands that drawer, together with dragState, to the
 * target.
 */
package app.generated;

public final class DrawCallbackLayer implements Z0.g_2 {
   public final F0.C_2 dragState;
   public final StyleColors colors;
   public final boolean enabled;
   public final boolean pressed;
   public final float elevation;

   public DrawCallbackLayer(F0.C_2 dragState, StyleColors colors, boolean enabled, boolean pressed, float elevation) {
      this.dragState = dragState;
      this.colors = colors;
      this.enabled = enabled;
      this.pressed = pressed;
      this.elevation = elevation;
   }

   @Override
   public final void a(Z0.d_2 target) {
      IndicatorDrawer drawer = new IndicatorDrawer(this.colors, this.enabled, this.pressed, this.elevation);
      target.a(this.dragState, drawer);
   }
}
