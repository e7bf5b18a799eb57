/*
 * Resolver that ignores its inputs and returns at once a ResolutionResult holding a fresh
 * IllegalStateException and the AttemptedTapToAddUnsupported value.
 */
package app.payments2;

public final class UnhandledStateResolver implements ResultResolver {
    @Override // app.payments2.ResultResolver
    public final Object resolve(com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata event, kotlin.coroutines.Continuation continuation) {
        return new ResolutionResult(new IllegalStateException("Not handled!"), AttemptedTapToAddUnsupported.INSTANCE, null);
    }
}
