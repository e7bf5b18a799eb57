/*
 * Placement step that reads the current progress, caps it at 1 and maps it through G5_2.c with the
 * start and end fractions. The result goes into a LayerBlock, which is applied while placing the
 * label at width and height. The icon is then placed at iconX and iconY.
 */
package app.generated;

import kotlin.jvm.functions.Function1;

public final class ProgressMeasureLambda implements Function1 {
   public final float startFraction;
   public final float endFraction;
   public final y1.d1_2 progressState;
   public final n2.E0_2 label;
   public final int width;
   public final int height;
   public final n2.E0_2 icon;
   public final int iconX;
   public final int iconY;
   public final V1.X_2 shape;

   public ProgressMeasureLambda(float startFraction, float endFraction, y1.d1_2 progressState, n2.E0_2 label, int width, int height, n2.E0_2 icon, int iconX, int iconY, V1.X_2 shape) {
      this.startFraction = startFraction;
      this.endFraction = endFraction;
      this.progressState = progressState;
      this.label = label;
      this.width = width;
      this.height = height;
      this.icon = icon;
      this.iconX = iconX;
      this.iconY = iconY;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      n2.D0_2 scope = (n2.D0_2)scopeArg;
      float progress = ((Number)this.progressState.getValue()).floatValue();
      float fraction = progress;
      // Only the upper end is capped here: 1.7 becomes 1, while 0.4 or -0.2 pass on unchanged.
      if (progress > 1.0F) {
         fraction = 1.0F;
      }

      fraction = app.ui.support.G5_2.c(this.startFraction, this.endFraction, fraction);
      LayerBlock layerBlock = new LayerBlock(fraction, this.shape, 1);
      n2.D0_2.m(scope, this.label, this.width, this.height, layerBlock, 4);
      n2.D0_2.k(scope, this.icon, this.iconX, this.iconY);
      return dr.D_2.a;
   }
}
