/*
 * Replays OverlayLayouts.box from captured arguments. The modifier, toolbar colors, padding,
 * scroll behavior, shape, the two minimum sizes and the border lambda are forwarded in declaration
 * order, followed by the composer. The flag word is always updateChangedFlags(7), so every call
 * sends the same value.
 */
package app.generated;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.FloatingToolbarColors;
import androidx.compose.material3.FloatingToolbarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxLayoutLambda implements Function2 {
   public final Modifier modifier;
   public final FloatingToolbarColors alignment;
   public final PaddingValues contentPadding;
   public final FloatingToolbarScrollBehavior measurePolicy;
   public final Shape shape;
   public final float minWidth;
   public final float minHeight;
   public final ComposableLambda border;

   public BoxLayoutLambda(Modifier modifier, FloatingToolbarColors alignment, PaddingValues contentPadding, FloatingToolbarScrollBehavior measurePolicy, Shape shape, float minWidth, float minHeight, ComposableLambda border, int changed) {
      this.modifier = modifier;
      this.alignment = alignment;
      this.contentPadding = contentPadding;
      this.measurePolicy = measurePolicy;
      this.shape = shape;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.border = border;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // updateChangedFlags, from the Compose runtime, adjusts the bits of a changed-flag word;
      // here its input is the constant 7.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
      OverlayLayouts.box(this.modifier, this.alignment, this.contentPadding, this.measurePolicy, this.shape, this.minWidth, this.minHeight, this.border, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
