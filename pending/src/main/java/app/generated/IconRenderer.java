/*
 * Composes an icon from an IconSpec through OverlayLayouts.icon, following the same steps as the
 * badge renderer but without the derived modifier. Remembered state decides whether the icon is
 * enabled and whether its label is shown. Composer slots read with L cache the state initializer
 * and the change callback. Each is built anew when its slot holds y1.l_2.a, and the callback is
 * also rebuilt when savedState has changed.
 */
package app.generated;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IconRenderer {
   public static final IconRenderer Instance = new IconRenderer();

   public final void render(IconSpec icon, y1.m composer, int changed) {
      app.compose.H_2 composerImpl = (app.compose.H_2)composer;
      composerImpl.Y(-1911077011);
      // Unlike the badge renderer, this uses h rather than f to test the argument; the resulting 4
      // or 2 is then ORed with changed.
      int dirty = (composerImpl.h(icon) ? 4 : 2) | changed;
      boolean enabled = true;
      if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
         y1.v_2 localOverlay = OverlayLayouts.localOverlay;
         u1.b1_2 hiddenState = u1.o0_2.y(438, 0, composerImpl, false);
         Object[] inputs = new Object[0];
         Object initializer = composerImpl.L();
         y1.d_2 empty = y1.l_2.a;
         if (initializer == empty) {
            initializer = new StateInitializer(3);
            composerImpl.h0(initializer);
         }

         y1.d0_2 savedState = (y1.d0_2)L1.l_2.e(inputs, (Function0)initializer, composerImpl, 48);
         O1.s_2 modifier = icon.modifier;
         if (!(Boolean)savedState.getValue()) {
            hiddenState.getValue();
         } else {
            enabled = false;
         }

         boolean stateChanged = composerImpl.f(savedState);
         Object onChange = composerImpl.L();
         if (stateChanged || onChange == empty) {
            onChange = new Ik.z_2(savedState, 20);
            composerImpl.h0(onChange);
         }

         // The label is passed only while hiddenState reads false; otherwise null goes in its
         // place.
         OverlayLayouts.icon(modifier, enabled, (Function1)onChange, icon.content, ExitBehaviorFactory.defaultBehavior, icon.shape, !((Boolean)hiddenState.getValue()).booleanValue() ? icon.label : null, icon.containerColor, icon.contentColor, icon.colors, icon.tonalElevation, icon.shadowElevation, icon.border, icon.properties, composerImpl, 24576);
      } else {
         composerImpl.R();
      }

      y1.z0 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new app.navigation2.D_2(this, icon, changed, 26);
      }

   }
}
