/*
 * Composes a badge from a BadgeSpec through OverlayLayouts.badge, deriving its enabled flag,
 * modifier and visible label from remembered state. Objects are cached in composer slots: L reads
 * a slot, and when the slot holds the empty marker y1.l_2.a a new object is built and stored with
 * h0. After the body, render stores an app.navigation2.D_2 built from this, badge and changed in
 * the scope returned by r, when there is one.
 */
package app.generated;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HeaderBadgeRenderer {
   public static final HeaderBadgeRenderer Instance = new HeaderBadgeRenderer();

   public final void render(BadgeSpec badge, y1.m composer, int changed) {
      app.compose.H_2 composerImpl = (app.compose.H_2)composer;
      composerImpl.Y(949705644);
      // With changed 0, a true f(badge) gives dirty 4 and passes true to O. A false one gives
      // dirty 2, whose low bits equal 2, so false is passed.
      int dirty = (composerImpl.f(badge) ? 4 : 2) | changed;
      boolean enabled = true;
      if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
         y1.v_2 localOverlay = OverlayLayouts.localOverlay;
         u1.b1_2 hiddenState = u1.o0_2.y(438, 0, composerImpl, false);
         Object[] inputs = new Object[0];
         Object initializer = composerImpl.L();
         y1.d_2 empty = y1.l_2.a;
         if (initializer == empty) {
            initializer = new StateInitializer(2);
            composerImpl.h0(initializer);
         }

         y1.d0_2 savedState = (y1.d0_2)L1.l_2.e(inputs, (Function0)initializer, composerImpl, 48);
         Object derived = composerImpl.L();
         if (derived == empty) {
            derived = y1.g_2.q(new app.ui4.C0_2(13, badge));
            composerImpl.h0(derived);
         }

         y1.d1_2 derivedState = (y1.d1_2)derived;
         O1.s_2 baseModifier = badge.modifier;
         O1.s_2 extraModifier;
         // When the derived state reads true, the badge's own modifier is used unchanged;
         // otherwise the remembered block is added through T1.d_2.i.
         if ((Boolean)derivedState.getValue()) {
            composerImpl.X(2134075252);
            composerImpl.p(false);
            extraModifier = O1.p_2.a;
         } else {
            composerImpl.X(2134076016);
            Object block = composerImpl.L();
            if (block == empty) {
               block = new ModifierBlock(3);
               composerImpl.h0(block);
            }

            extraModifier = T1.d_2.i((Function1)block);
            composerImpl.p(false);
         }

         O1.s_2 modifier = baseModifier.T(extraModifier);
         // A true savedState disables the badge.
         if (!(Boolean)savedState.getValue()) {
            hiddenState.getValue();
         } else {
            enabled = false;
         }

         boolean stateChanged = composerImpl.f(savedState);
         Object onChange = composerImpl.L();
         // The callback is rebuilt whenever savedState changes, so it does not keep an older state
         // object.
         if (stateChanged || onChange == empty) {
            onChange = new Ik.z_2(savedState, 19);
            composerImpl.h0(onChange);
         }

         OverlayLayouts.badge(modifier, enabled, (Function1)onChange, badge.content, badge.colors, !((Boolean)hiddenState.getValue()).booleanValue() ? badge.label : null, badge.shape, badge.containerColor, badge.tonalElevation, badge.shadowElevation, composerImpl, 0);
      } else {
         composerImpl.R();
      }

      y1.z0 scope = composerImpl.r();
      if (scope != null) {
         scope.d = new app.navigation2.D_2(this, badge, changed, 25);
      }

   }
}
