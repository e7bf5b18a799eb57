/* Stand-in for a class under R8's name in navigation's package r5 (no served navigation class is told), the owner of the suspending process that app.expo.image.ForwardingContinuation re-enters; abstract, as no file holds its body. */
package r5;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code process} that {@code app.expo.image.ForwardingContinuation}
 * re-enters with itself as the continuation.
 */
public interface CvcHolder {
    Object process(Continuation continuation);
}
