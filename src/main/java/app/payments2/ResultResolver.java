package app.payments2;

/**
 * Suspend-style: takes an event and continuation and returns the result as Object.
 */
public interface ResultResolver {
    Object resolve(payment.sheet.G_2 event, kotlin.coroutines.Continuation continuation);
}
