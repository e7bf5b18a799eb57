/*
 * Declares one suspending call that takes LinkAccountInfo and returns an untyped result.
 */
package payments.sheet;

import Yi.LinkAccountInfo;
import kotlin.coroutines.Continuation;

public interface SheetRequestHandler {
    Object invoke(LinkAccountInfo linkAccountInfo, Continuation continuation);
}
