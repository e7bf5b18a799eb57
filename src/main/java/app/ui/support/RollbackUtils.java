/*
 * Runs a list of Rollbackable steps in order. If one throws RollbackException, it rolls back the
 * steps that already finished, then rethrows the exception.
 */
package app.ui.support;

import app.transactions.RollbackException;
import app.transactions.Rollbackable;

import java.util.List;

public abstract class RollbackUtils {
    public static void invokeAllOrRollback(List list) throws RollbackException {
        // An empty list does nothing. Without this check, the do-while would call get(0) on it.
        if (!list.isEmpty()) {
            int i = 0;
            try {
                do {
                    ((Rollbackable) list.get(i)).execute();
                    i++;
                } while (i < list.size());
            } catch (RollbackException exception) {
                // Undo the steps that completed before the failing one, newest first.
                i--;
                // For example, a failure at index 2 leaves i at 1 after the decrement, so steps 1
                // and then 0 roll back, and the failing step 2 is not rolled back.
                for (; i >= 0; i--) {
                    ((Rollbackable) list.get(i)).rollback();
                }

                // The caught exception is rethrown after the rollbacks. Exceptions other than
                // RollbackException skip the rollback and pass straight through.
                throw exception;
            }
        }
    }
}
