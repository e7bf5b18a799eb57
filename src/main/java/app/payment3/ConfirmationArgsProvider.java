/*
 * Lazily reads one value of a ConfirmationArgs, fetching it anew on each invoke. lambdaId 0
 * returns the client secret, and any other id returns the return URL.
 */
package app.payment3;

import kotlin.jvm.functions.Function0;

public final class ConfirmationArgsProvider implements Function0 {
   public final int lambdaId;
   public final ConfirmationArgs args;

   public ConfirmationArgsProvider(ConfirmationArgs args, int lambdaId) {
      this.lambdaId = lambdaId;
      this.args = args;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      switch (this.lambdaId) {
         case 0:
            return this.args.getClientSecret();
         default:
            return this.args.getReturnUrl();
      }
   }
}
