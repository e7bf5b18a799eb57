/*
 * Orders validation states by severity rank, so a sort puts the most severe message first. A
 * single shared instance is used.
 */
package app.layout3;

import errors.NoWhenBranchException;
import java.util.Comparator;

public final class StateOrderComparator implements Comparator {
    public static final StateOrderComparator INSTANCE = new StateOrderComparator();

    // Errors sort first, then warnings, then states without a message.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int rank;
        int otherRank;
        ValidationState state = (ValidationState) obj;
        ValidationState state2 = (ValidationState) obj2;
        if (state instanceof ErrorState) {
            rank = 0;
        } else if (state instanceof WarningResult) {
            rank = 1;
        } else if (state == null) {
            rank = 2;
        } else {
            // Any state type other than the two known kinds is rejected, so lists passed to a sort
            // must hold only those kinds or null.
            throw new NoWhenBranchException();
        }
        if (state2 instanceof ErrorState) {
            otherRank = 0;
        } else if (state2 instanceof WarningResult) {
            otherRank = 1;
        } else if (state2 != null) {
            throw new NoWhenBranchException();
        } else {
            otherRank = 2;
        }
        // Example: an error compared with null gives 0 minus 2, which is -2, so the error sorts
        // first. Two warnings give 0 and compare equal.
        return rank - otherRank;
    }
}
