/*
 * Renders content of the stored ContentScope through renderWithHandler, passing new CarouselParams
 * and a handler that is either taken from the composer or made once and stored with h0.
 */
package app.ui.bridge;

import app.content.ContentScope;
import app.ui.animation.ViewSlotLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputStateContent implements Function2 {
   public final ContentScope store;

   public InputStateContent(ContentScope store) {
      this.store = store;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((y1.m)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(y1.m composer, int changed) {
      // Renders unless the low two bits of changed equal 2 and A() returns true. In that case only
      // R() is called.
      if ((changed & 3) != 2 || !((app.compose.H_2)composer).A()) {
         CarouselParams params = new CarouselParams(null, null, null, 15);
         app.compose.H_2 composerImpl = (app.compose.H_2)composer;
         composerImpl.X(1849434622);
         // Remembered handler, created once per composition.
         Object remembered = composerImpl.L();
         // A new ViewSlotLambda(28) is made only when L() returns y1.l_2.a. Otherwise the object
         // L() gave is reused as the handler.
         if (remembered == y1.l_2.a) {
            remembered = new ViewSlotLambda(28);
            composerImpl.h0(remembered);
         }

         Function1 handler = (Function1)remembered;
         composerImpl.p(false);
         this.store.renderWithHandler(params, handler, composer, 560);
      } else {
         ((app.compose.H_2)composer).R();
      }
   }
}
