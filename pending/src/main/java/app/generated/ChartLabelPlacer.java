/*
 * Places two items and an anchor in a layout scope. When axis is 0 they sit side by side along x;
 * for any other value they are stacked along y. In both cases the anchor is centred on the seam
 * between the two items, and items must hold at least two entries.
 */
package app.generated;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChartLabelPlacer implements Function1 {
   public final int axis;
   public final ArrayList items;
   public final n2.E0_2 anchor;

   public ChartLabelPlacer(ArrayList items, n2.E0_2 anchor, int axis) {
      this.axis = axis;
      this.items = items;
      this.anchor = anchor;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      int axis = this.axis;
      n2.D0_2 scope = (n2.D0_2)scopeArg;
      ArrayList items = this.items;
      dr.D_2 unit;
      switch(axis) {
         case 0:
            n2.D0_2.i(scope, (n2.E0_2)items.get(0), 0, 0);
            scope.g((n2.E0_2)items.get(1), ((n2.E0_2)items.get(0)).a, 0, 0.0F);
            // Centring uses integer division: with items[0].a of 100 and anchor.a of 21, the
            // anchor goes at 100 - 10 = 90.
            scope.g(this.anchor, ((n2.E0_2)items.get(0)).a - this.anchor.a / 2, 0, 0.0F);
            unit = dr.D_2.a;
            break;
         default:
            n2.D0_2.i(scope, (n2.E0_2)items.get(0), 0, 0);
            scope.g((n2.E0_2)items.get(1), 0, ((n2.E0_2)items.get(0)).b, 0.0F);
            scope.g(this.anchor, 0, ((n2.E0_2)items.get(0)).b - this.anchor.b / 2, 0.0F);
            unit = dr.D_2.a;
      }

      return unit;
   }
}
